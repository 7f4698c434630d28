/*
 * Holds the same 38-slot view table, the same seven setters and the same dirty-bit rebind logic as
 * FrgMchatMessageBindingImpl, for the same layout shape. The loading flag, new-message flag, count
 * string and adapter setters each set one bit under the lock and request a rebind. executeBindings
 * consumes the bits in one pass and writes only the affected views. The constructor finds the
 * views through mapBindings, clears their tags and forces a full first pass with invalidateAll.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgMchatMessageBindingLdltrImpl extends FrgMchatMessageBinding  {

    /**
     * Always null: no included layouts take part in binding, and mapBindings receives null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the slot for each layout id that has no expression; these fill slots 5
        // to 37, and slots 0 to 4 are left for the root and the four views updated by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_video, 5);
        sViewsWithIds.put(R.id.mChat_main_contaniner, 6);
        sViewsWithIds.put(R.id.llRcContainer, 7);
        sViewsWithIds.put(R.id.cvSendBoxCnt, 8);
        sViewsWithIds.put(R.id.llReplyContainer, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.llReplyInfo, 11);
        sViewsWithIds.put(R.id.tvReplyName, 12);
        sViewsWithIds.put(R.id.tvReplyText, 13);
        sViewsWithIds.put(R.id.btnCloseReply, 14);
        sViewsWithIds.put(R.id.ivLastMessageType, 15);
        sViewsWithIds.put(R.id.lytButtons, 16);
        sViewsWithIds.put(R.id.et_chat_message, 17);
        sViewsWithIds.put(R.id.btn_attach_comment, 18);
        sViewsWithIds.put(R.id.voice_view, 19);
        sViewsWithIds.put(R.id.iv_close_voice_view, 20);
        sViewsWithIds.put(R.id.ll_voice_record_info, 21);
        sViewsWithIds.put(R.id.view_online_state, 22);
        sViewsWithIds.put(R.id.chronometer, 23);
        sViewsWithIds.put(R.id.ll_voice_preview, 24);
        sViewsWithIds.put(R.id.btn_voice_preview_pause, 25);
        sViewsWithIds.put(R.id.btn_voice_preview_play, 26);
        sViewsWithIds.put(R.id.ll_seek_bar, 27);
        sViewsWithIds.put(R.id.voice_preview_seek_bar, 28);
        sViewsWithIds.put(R.id.iv_voice_ok, 29);
        sViewsWithIds.put(R.id.btn_send_voice, 30);
        sViewsWithIds.put(R.id.btn_voice_message, 31);
        sViewsWithIds.put(R.id.btnSendMessage, 32);
        sViewsWithIds.put(R.id.flNewMessageCont, 33);
        sViewsWithIds.put(R.id.iv_arrow_go_down, 34);
        sViewsWithIds.put(R.id.members_shadow, 35);
        sViewsWithIds.put(R.id.llDate, 36);
        sViewsWithIds.put(R.id.tvDate, 37);
    }
    /**
     * The CoordinatorLayout at slot 0, the root of the bound tree.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Builds the 38-entry bindings array from the views under root, indices 0 through 37, and
     * passes it to the private constructor.
     */
    public FrgMchatMessageBindingLdltrImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects in that position; a mismatched
     * view fails here with a ClassCastException.
     */
    private FrgMchatMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Chronometer) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[22]
            , (org.welvoria.school.mvvm.util.waveSeekBarUtils.WaveformSeekBar) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            );

        // Clears the binding tags on the root and the bound views once they are located;
        // setRootTag then links root back to this binding object.
        this.llLoadingMessages.setTag(null);
        this.llNewMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcChatMessageList.setTag(null);
        this.tvNewMessageCount.setTag(null);
        setRootTag(root);
        // Makes the first pass write every bound view, because no setter has stored a value yet.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit, which each mask in executeBindings contains, so the next pass
     * rewrites all bound views; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which lasts from a marking setter or invalidateAll until
     * executeBindings resets the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by property id to the typed setter and reports false for any other id; a value of
     * the wrong type for a listed id throws ClassCastException at the cast. The ids agree with
     * those the setters notify, such as 62 for setShowNewMessageCnt.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setMChatMessageAdapter((org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageAdp) variable);
        }
        else if (63 == variableId) {
            setShowNewTvMessage((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setShowNewMessageCnt((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setNewMessageCount((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setEndLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 records that the loading value changed; the visibility of llLoadingMessages follows
     * it on the next pass.
     */
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        this.mShowSendBtn = ShowSendBtn;
    }
    /**
     * Bit 0x4 records a new adapter, which the next pass sets on rcChatMessageList even when null.
     */
    @Override
    public void setMChatMessageAdapter(@Nullable org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageAdp MChatMessageAdapter) {
        this.mMChatMessageAdapter = MChatMessageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShowNewTvMessage(@Nullable java.lang.Boolean ShowNewTvMessage) {
        this.mShowNewTvMessage = ShowNewTvMessage;
    }
    /**
     * Bit 0x10 records the flag that sets the visibility of llNewMessage on the next pass.
     */
    @Override
    public void setShowNewMessageCnt(@Nullable java.lang.Boolean ShowNewMessageCnt) {
        this.mShowNewMessageCnt = ShowNewMessageCnt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x20 records the string written into tvNewMessageCount on the next pass.
     */
    @Override
    public void setNewMessageCount(@Nullable java.lang.String NewMessageCount) {
        this.mNewMessageCount = NewMessageCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setEndLoading(@Nullable java.lang.Boolean EndLoading) {
        this.mEndLoading = EndLoading;
    }

    /**
     * No observable fields are watched, so only the setters and invalidateAll ever mark bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after only setShowNewMessageCnt(null) the bits are 0x10. 0x10 & 0x91 is non-zero
     * and 0x10 & 0x90 is 0x10, so the null flag unboxes to false and llNewMessage becomes GONE.
     * 0x10 & 0x81 is 0, so llLoadingMessages keeps its visibility, and the 0x84 and 0xa0 tests are
     * both 0, so adapter and text are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock means a setter that runs during this pass
        // sets bits that a later pass will still see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageAdp MChatMessageAdapter = mMChatMessageAdapter;
        java.lang.Boolean showNewMessageCnt = mShowNewMessageCnt;
        java.lang.String newMessageCount = mNewMessageCount;
        // 0x91 covers the loading bit, the new-message-flag bit and the invalidate-all bit, so
        // this block runs whenever either visibility could change.
        if ((dirtyFlags & 0x91L) != 0) {

            int loadingViewVISIBLEViewGONE = 0;
            int showNewMessageCntViewVISIBLEViewGONE = 0;

            if ((dirtyFlags & 0x81L) != 0) {

                // safeUnbox maps a null Boolean to false, giving GONE instead of an unboxing
                // exception.
                boolean loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (loadingBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read loading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90L) != 0) {

                // A null new-message flag unboxes to false here, giving GONE.
                boolean showNewMessageCntBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNewMessageCnt);
                if ((dirtyFlags & 0x90L) != 0) {
                    if (showNewMessageCntBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read showNewMessageCnt ? View.VISIBLE : View.GONE
                    showNewMessageCntViewVISIBLEViewGONE = ((showNewMessageCntBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each view's visibility is written only under its own bit or the invalidate-all bit,
            // so one flag's change never rewrites the other view.
            if ((dirtyFlags & 0x81L) != 0) {

                    this.llLoadingMessages.setVisibility(loadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    this.llNewMessage.setVisibility(showNewMessageCntViewVISIBLEViewGONE);
            }
        }
        // 0x84 is the adapter bit together with the invalidate-all bit.
        if ((dirtyFlags & 0x84L) != 0) {

            this.rcChatMessageList.setAdapter(MChatMessageAdapter);
        }
        // 0xa0 is the count-text bit together with the invalidate-all bit;
        // TextViewBindingAdapter.setText returns early when the text is unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageCount, newMessageCount);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll reduces them to 0x80 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
