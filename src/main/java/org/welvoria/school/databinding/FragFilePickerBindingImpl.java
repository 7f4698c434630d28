package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragFilePickerBindingImpl extends FragFilePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_file_picker_bottom_sheet"},
            new int[] {1},
            new int[] {org.welvoria.school.R.layout.view_file_picker_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_file_picker_root, 2);
        sViewsWithIds.put(R.id.tv_no_file_content, 3);
        sViewsWithIds.put(R.id.rc_files_to_send, 4);
        sViewsWithIds.put(R.id.ll_action_buttons_cnt, 5);
        sViewsWithIds.put(R.id.btn_close_picker, 6);
        sViewsWithIds.put(R.id.btn_send_picker_files, 7);
        sViewsWithIds.put(R.id.ll_choose_attach_type, 8);
        sViewsWithIds.put(R.id.ll_selected_file, 9);
        sViewsWithIds.put(R.id.btn_clear_selected, 10);
        sViewsWithIds.put(R.id.tv_selected_file_name, 11);
        sViewsWithIds.put(R.id.btn_send_attach, 12);
        sViewsWithIds.put(R.id.ll_attach_types, 13);
        sViewsWithIds.put(R.id.ll_attach_camera, 14);
        sViewsWithIds.put(R.id.imv_attach_camera, 15);
        sViewsWithIds.put(R.id.tv_attach_camera, 16);
        sViewsWithIds.put(R.id.ll_attach_type_file, 17);
        sViewsWithIds.put(R.id.imv_attach_type_file, 18);
        sViewsWithIds.put(R.id.tv_attach_type_file, 19);
        sViewsWithIds.put(R.id.ll_attach_type_image, 20);
        sViewsWithIds.put(R.id.imv_attach_type_image, 21);
        sViewsWithIds.put(R.id.tv_attach_type_image, 22);
        sViewsWithIds.put(R.id.ll_attach_type_video, 23);
        sViewsWithIds.put(R.id.imv_attach_type_video, 24);
        sViewsWithIds.put(R.id.tv_attach_type_video, 25);
        sViewsWithIds.put(R.id.ll_attach_type_voice, 26);
        sViewsWithIds.put(R.id.btn_voice_message, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragFilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragFilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.welvoria.school.databinding.ViewFilePickerBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.bottomSheetFilePickerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomSheetFilePickerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetFilePickerView.hasPendingBindings()) {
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
        bottomSheetFilePickerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetFilePickerView((org.welvoria.school.databinding.ViewFilePickerBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetFilePickerView(org.welvoria.school.databinding.ViewFilePickerBottomSheetBinding BottomSheetFilePickerView, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetFilePickerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetFilePickerView
        flag 1 (0x2L): null
    flag mapping end*/
}
