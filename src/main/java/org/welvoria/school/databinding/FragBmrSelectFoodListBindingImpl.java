package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragBmrSelectFoodListBindingImpl extends FragBmrSelectFoodListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_loading_view", "partial_no_content_problem"},
            new int[] {1, 2},
            new int[] {org.welvoria.school.R.layout.partial_loading_view,
                org.welvoria.school.R.layout.partial_no_content_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_bmr_select_food, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragBmrSelectFoodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragBmrSelectFoodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (org.welvoria.school.databinding.PartialLoadingViewBinding) bindings[1]
            , (org.welvoria.school.databinding.PartialNoContentProblemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.fetchingDataView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noContentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        fetchingDataView.invalidateAll();
        noContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fetchingDataView.hasPendingBindings()) {
            return true;
        }
        if (noContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fetchingDataView.setLifecycleOwner(lifecycleOwner);
        noContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFetchingDataView((org.welvoria.school.databinding.PartialLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeNoContentView((org.welvoria.school.databinding.PartialNoContentProblemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFetchingDataView(org.welvoria.school.databinding.PartialLoadingViewBinding FetchingDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoContentView(org.welvoria.school.databinding.PartialNoContentProblemBinding NoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fetchingDataView);
        executeBindingsOn(noContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fetchingDataView
        flag 1 (0x2L): noContentView
        flag 2 (0x4L): null
    flag mapping end*/
}
