package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgWebBindingImpl extends FrgWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_connection_problem"},
            new int[] {2},
            new int[] {org.welvoria.school.R.layout.view_connection_problem});
        sIncludes.setIncludes(1, 
            new String[] {"wave_view_loading"},
            new int[] {3},
            new int[] {org.welvoria.school.R.layout.wave_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_web_view_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (org.welvoria.school.databinding.ViewConnectionProblemBinding) bindings[2]
            , (org.welvoria.school.databinding.WaveViewLoadingBinding) bindings[3]
            );
        this.flWaitingWeb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pvConnectionProblem);
        setContainedBinding(this.waveViewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        pvConnectionProblem.invalidateAll();
        waveViewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pvConnectionProblem.hasPendingBindings()) {
            return true;
        }
        if (waveViewLoading.hasPendingBindings()) {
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
        pvConnectionProblem.setLifecycleOwner(lifecycleOwner);
        waveViewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePvConnectionProblem((org.welvoria.school.databinding.ViewConnectionProblemBinding) object, fieldId);
            case 1 :
                return onChangeWaveViewLoading((org.welvoria.school.databinding.WaveViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvConnectionProblem(org.welvoria.school.databinding.ViewConnectionProblemBinding PvConnectionProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaveViewLoading(org.welvoria.school.databinding.WaveViewLoadingBinding WaveViewLoading, int fieldId) {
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
        executeBindingsOn(pvConnectionProblem);
        executeBindingsOn(waveViewLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvConnectionProblem
        flag 1 (0x2L): waveViewLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
