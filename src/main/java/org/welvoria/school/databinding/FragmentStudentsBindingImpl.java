package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentStudentsBindingImpl extends FragmentStudentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_no_content_problem"},
            new int[] {1, 2},
            new int[] {org.welvoria.school.R.layout.partial_network_problem,
                org.welvoria.school.R.layout.partial_no_content_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (org.welvoria.school.databinding.PartialNetworkProblemBinding) bindings[1]
            , (org.welvoria.school.databinding.PartialNoContentProblemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        incNetworkProblem.invalidateAll();
        incNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incNoContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setNetworkProblem((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setFetchResult((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setNoContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkProblem(@Nullable java.lang.Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
    }
    @Override
    public void setFetchResult(@Nullable java.lang.Boolean FetchResult) {
        this.mFetchResult = FetchResult;
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setNoContent(@Nullable java.lang.Boolean NoContent) {
        this.mNoContent = NoContent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkProblem((org.welvoria.school.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 1 :
                return onChangeIncNoContentView((org.welvoria.school.databinding.PartialNoContentProblemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(org.welvoria.school.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNoContentView(org.welvoria.school.databinding.PartialNoContentProblemBinding IncNoContentView, int fieldId) {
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
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incNoContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNetworkProblem
        flag 1 (0x2L): incNoContentView
        flag 2 (0x4L): networkProblem
        flag 3 (0x8L): fetchResult
        flag 4 (0x10L): loading
        flag 5 (0x20L): noContent
        flag 6 (0x40L): null
    flag mapping end*/
}
