package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgFormmakerBindingImpl extends FrgFormmakerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {org.welvoria.school.R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_form_back, 4);
        sViewsWithIds.put(R.id.btn_attach_file, 5);
        sViewsWithIds.put(R.id.ic_attach_file, 6);
        sViewsWithIds.put(R.id.btn_send_form, 7);
        sViewsWithIds.put(R.id.tv_send_btn_text, 8);
        sViewsWithIds.put(R.id.send_form_loading, 9);
        sViewsWithIds.put(R.id.inc_load_data_failure, 10);
        sViewsWithIds.put(R.id.inc_data_not_exist, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FrgFormmakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FrgFormmakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (org.welvoria.school.databinding.ViewLoadingBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.incFormDataLoading);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlFormParent.setTag(null);
        this.rvFormParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incFormDataLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incFormDataLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setFormMakerAdapter((org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        this.mShowSendBtn = ShowSendBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setFormMakerAdapter(@Nullable org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter FormMakerAdapter) {
        this.mFormMakerAdapter = FormMakerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incFormDataLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncFormDataLoading((org.welvoria.school.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncFormDataLoading(org.welvoria.school.databinding.ViewLoadingBinding IncFormDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSendBtn = mShowSendBtn;
        org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter formMakerAdapter = mFormMakerAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSendBtn = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowSendBtnViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn)
                    androidxDatabindingViewDataBindingSafeUnboxShowSendBtn = androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowSendBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowSendBtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowSendBtn) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSendBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.rvFormParent.setAdapter(formMakerAdapter);
        }
        executeBindingsOn(incFormDataLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incFormDataLoading
        flag 1 (0x2L): showSendBtn
        flag 2 (0x4L): formMakerAdapter
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
