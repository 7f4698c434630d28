package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentExerciseplanBindingImpl extends FragmentExerciseplanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_loading_view", "partial_no_content_problem"},
            new int[] {1, 2, 3},
            new int[] {org.welvoria.school.R.layout.partial_network_problem,
                org.welvoria.school.R.layout.partial_loading_view,
                org.welvoria.school.R.layout.partial_no_content_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exercise_plan_list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentExerciseplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.welvoria.school.databinding.PartialLoadingViewBinding) bindings[2]
            , (org.welvoria.school.databinding.PartialNetworkProblemBinding) bindings[1]
            , (org.welvoria.school.databinding.PartialNoContentProblemBinding) bindings[3]
            );
        setContainedBinding(this.incExerciseLoadingView);
        setContainedBinding(this.incExerciseNetworkProblem);
        setContainedBinding(this.incExerciseNoContentView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incExerciseNetworkProblem.invalidateAll();
        incExerciseLoadingView.invalidateAll();
        incExerciseNoContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incExerciseNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incExerciseLoadingView.hasPendingBindings()) {
            return true;
        }
        if (incExerciseNoContentView.hasPendingBindings()) {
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
        incExerciseNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incExerciseLoadingView.setLifecycleOwner(lifecycleOwner);
        incExerciseNoContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncExerciseLoadingView((org.welvoria.school.databinding.PartialLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeIncExerciseNetworkProblem((org.welvoria.school.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 2 :
                return onChangeIncExerciseNoContentView((org.welvoria.school.databinding.PartialNoContentProblemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncExerciseLoadingView(org.welvoria.school.databinding.PartialLoadingViewBinding IncExerciseLoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncExerciseNetworkProblem(org.welvoria.school.databinding.PartialNetworkProblemBinding IncExerciseNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncExerciseNoContentView(org.welvoria.school.databinding.PartialNoContentProblemBinding IncExerciseNoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        executeBindingsOn(incExerciseNetworkProblem);
        executeBindingsOn(incExerciseLoadingView);
        executeBindingsOn(incExerciseNoContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incExerciseLoadingView
        flag 1 (0x2L): incExerciseNetworkProblem
        flag 2 (0x4L): incExerciseNoContentView
        flag 3 (0x8L): null
    flag mapping end*/
}
