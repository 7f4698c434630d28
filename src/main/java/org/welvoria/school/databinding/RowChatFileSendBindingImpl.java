package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class RowChatFileSendBindingImpl extends RowChatFileSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_message_view, 1);
        sViewsWithIds.put(R.id.ll_reply, 2);
        sViewsWithIds.put(R.id.tv_reply_name, 3);
        sViewsWithIds.put(R.id.tv_reply_text, 4);
        sViewsWithIds.put(R.id.file_container, 5);
        sViewsWithIds.put(R.id.iv_file_show, 6);
        sViewsWithIds.put(R.id.iv_file_download_send, 7);
        sViewsWithIds.put(R.id.pb_loading_download_send, 8);
        sViewsWithIds.put(R.id.pb_circle_progress, 9);
        sViewsWithIds.put(R.id.btn_re_upload, 10);
        sViewsWithIds.put(R.id.iv_dismiss, 11);
        sViewsWithIds.put(R.id.text_message_body, 12);
        sViewsWithIds.put(R.id.ll_file_size, 13);
        sViewsWithIds.put(R.id.tv_file_size, 14);
        sViewsWithIds.put(R.id.text_message_time_send, 15);
        sViewsWithIds.put(R.id.iv_sending_failed, 16);
        sViewsWithIds.put(R.id.pb_pending_send, 17);
    }

    public RowChatFileSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowChatFileSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
