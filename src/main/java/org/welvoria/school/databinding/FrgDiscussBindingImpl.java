package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgDiscussBindingImpl extends FrgDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"view_attach_bottom_sheet", "partial_loading_view"},
            new int[] {1, 2},
            new int[] {org.welvoria.school.R.layout.view_attach_bottom_sheet,
                org.welvoria.school.R.layout.partial_loading_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_online_members, 3);
        sViewsWithIds.put(R.id.btn_show_online_members, 4);
        sViewsWithIds.put(R.id.ll_online_count, 5);
        sViewsWithIds.put(R.id.view_online_block_first, 6);
        sViewsWithIds.put(R.id.view_online_block_sec, 7);
        sViewsWithIds.put(R.id.tv_online_members_count, 8);
        sViewsWithIds.put(R.id.rc_discuss_list, 9);
        sViewsWithIds.put(R.id.ll_loading_messages, 10);
        sViewsWithIds.put(R.id.ll_new_message, 11);
        sViewsWithIds.put(R.id.tv_new_message_count, 12);
        sViewsWithIds.put(R.id.iv_arrow_go_down, 13);
        sViewsWithIds.put(R.id.ll_reply_discuss, 14);
        sViewsWithIds.put(R.id.tv_reply_discuss, 15);
        sViewsWithIds.put(R.id.iv_close_reply, 16);
        sViewsWithIds.put(R.id.ll_gallery_selected_pics, 17);
        sViewsWithIds.put(R.id.tv_selected_pics_name, 18);
        sViewsWithIds.put(R.id.btn_send_attach, 19);
        sViewsWithIds.put(R.id.ll_choose_attach_type, 20);
        sViewsWithIds.put(R.id.ll_attach_types, 21);
        sViewsWithIds.put(R.id.ll_attach_camera, 22);
        sViewsWithIds.put(R.id.ll_attach_type_image, 23);
        sViewsWithIds.put(R.id.ll_attach_type_video, 24);
        sViewsWithIds.put(R.id.ll_attach_type_file, 25);
        sViewsWithIds.put(R.id.complex_view, 26);
        sViewsWithIds.put(R.id.cv_type, 27);
        sViewsWithIds.put(R.id.et_comment_type, 28);
        sViewsWithIds.put(R.id.btn_attach_comment, 29);
        sViewsWithIds.put(R.id.btn_send_comment, 30);
        sViewsWithIds.put(R.id.btn_send_voice, 31);
        sViewsWithIds.put(R.id.btn_voice_message, 32);
        sViewsWithIds.put(R.id.iv_voice_ok, 33);
        sViewsWithIds.put(R.id.ll_voice_record_info, 34);
        sViewsWithIds.put(R.id.chronometer, 35);
        sViewsWithIds.put(R.id.iv_close_voice_view, 36);
        sViewsWithIds.put(R.id.ll_voice_preview, 37);
        sViewsWithIds.put(R.id.btn_voice_preview_play, 38);
        sViewsWithIds.put(R.id.btn_voice_preview_pause, 39);
        sViewsWithIds.put(R.id.voice_preview_seek_bar, 40);
        sViewsWithIds.put(R.id.view_back_shadow_bottom_sheet, 41);
    }

    public FrgDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FrgDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (org.welvoria.school.databinding.ViewAttachBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Chronometer) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (org.welvoria.school.databinding.PartialLoadingViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.SeekBar) bindings[40]
            );
        setContainedBinding(this.attachBottomSheet);
        this.clDiscussParentLayout.setTag(null);
        setContainedBinding(this.pvLoadingDiscuss);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        attachBottomSheet.invalidateAll();
        pvLoadingDiscuss.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attachBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (pvLoadingDiscuss.hasPendingBindings()) {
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
        attachBottomSheet.setLifecycleOwner(lifecycleOwner);
        pvLoadingDiscuss.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachBottomSheet((org.welvoria.school.databinding.ViewAttachBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangePvLoadingDiscuss((org.welvoria.school.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachBottomSheet(org.welvoria.school.databinding.ViewAttachBottomSheetBinding AttachBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvLoadingDiscuss(org.welvoria.school.databinding.PartialLoadingViewBinding PvLoadingDiscuss, int fieldId) {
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
        executeBindingsOn(attachBottomSheet);
        executeBindingsOn(pvLoadingDiscuss);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachBottomSheet
        flag 1 (0x2L): pvLoadingDiscuss
        flag 2 (0x4L): null
    flag mapping end*/
}
