/*
 * Binds the views of one chat-message screen layout to seven settable values, four of which drive
 * the views: a loading flag, a new-message flag, a count string and a message-list adapter. Each
 * of those four setters stores its value, sets its own bit in mDirtyFlags under the object lock,
 * notifies its property id and asks for a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose bits are set. The constructor locates all views once through
 * mapBindings and the static id table, then calls invalidateAll so the first pass writes every
 * bound view.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgMchatMessageBindingImpl extends FrgMchatMessageBinding  {

    /**
     * No included layouts are bound here, so this stays null and is passed as null to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id with no binding expression to its slot in the bindings array;
        // slots 5 through 37 come from this table, while slots 0 to 4 hold the root and the views
        // whose tags the constructor clears.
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
     * Root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root into a 38-slot array, one slot for each index 0
     * through 37 used by the private constructor, and hands that array on.
     */
    public FrgMchatMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects, in the base constructor's parameter
     * order; a view of another type in a slot fails here with a ClassCastException.
     */
    private FrgMchatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

        // Clears the tags on the bound views and the root so no binding markers remain on them
        // after setup; setRootTag then ties root to this binding.
        this.llLoadingMessages.setTag(null);
        this.llNewMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcChatMessageList.setTag(null);
        this.tvNewMessageCount.setTag(null);
        setRootTag(root);
        // No setter has run yet, so this forces the first pass to write all four bound views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x80, which every mask in executeBindings includes, so the next pass
     * refreshes every bound view whatever its value; then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter that sets a bit, or invalidateAll, until the next executeBindings
     * resets the bits to zero.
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
     * Routes a value by property id to its typed setter and returns false for any id not listed; a
     * value of the wrong type for a listed id throws ClassCastException at the cast. The ids match
     * those the setters pass to notifyPropertyChanged, for example 24 for setLoading.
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
    @Override
    public void setShowNewMessageCnt(@Nullable java.lang.Boolean ShowNewMessageCnt) {
        this.mShowNewMessageCnt = ShowNewMessageCnt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageAdp MChatMessageAdapter = mMChatMessageAdapter;
        java.lang.Boolean showNewMessageCnt = mShowNewMessageCnt;
        java.lang.String newMessageCount = mNewMessageCount;
        // 0x91 combines the loading bit, the new-message-flag bit and the invalidate-all bit; the
        // block runs when either visibility may need writing.
        if ((dirtyFlags & 0x91L) != 0) {

            int loadingViewVISIBLEViewGONE = 0;
            int showNewMessageCntViewVISIBLEViewGONE = 0;

            if ((dirtyFlags & 0x81L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // view with GONE instead of throwing on unboxing.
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

                // A null flag likewise becomes false here, which gives GONE.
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

            // Each visibility is written only when its own bit or the invalidate-all bit is set,
            // so changing one flag leaves the other view untouched.
            if ((dirtyFlags & 0x81L) != 0) {

                    this.llLoadingMessages.setVisibility(loadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    this.llNewMessage.setVisibility(showNewMessageCntViewVISIBLEViewGONE);
            }
        }
        // 0x84 is the adapter bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x84L) != 0) {

            this.rcChatMessageList.setAdapter(MChatMessageAdapter);
        }
        // 0xa0 is the count-text bit plus the invalidate-all bit; TextViewBindingAdapter.setText
        // skips the write when the new text equals the shown text.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageCount, newMessageCount);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
