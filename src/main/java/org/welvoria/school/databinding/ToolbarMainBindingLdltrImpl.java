/*
 * Binds one toolbar layout variant to the view fields of ToolbarMainBinding. A static table gives
 * each view id a slot number. The public constructor has mapBindings walk the inflated tree into a
 * 24-slot array, and the private constructor casts each slot into the parent's view arguments. No
 * variables or observable fields are bound, so the remaining methods only track whether a rebind
 * is pending: construction marks one and executeBindings clears it.
 */
package org.welvoria.school.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public class ToolbarMainBindingLdltrImpl extends ToolbarMainBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is the root, which is why
     * numbering starts at 1 and the array is sized 24 (the root plus 23 ids).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_toolbar_back, 2);
        sViewsWithIds.put(R.id.imv_main_drawer, 3);
        sViewsWithIds.put(R.id.tv_main_header_title, 4);
        sViewsWithIds.put(R.id.fl_bookmark_container, 5);
        sViewsWithIds.put(R.id.imv_main_book_border, 6);
        sViewsWithIds.put(R.id.imv_main_book, 7);
        sViewsWithIds.put(R.id.pv_signal_loading, 8);
        sViewsWithIds.put(R.id.imv_main_search, 9);
        sViewsWithIds.put(R.id.ll_messanger_badge, 10);
        sViewsWithIds.put(R.id.imv_main_messenger, 11);
        sViewsWithIds.put(R.id.iv_messenger_notif, 12);
        sViewsWithIds.put(R.id.chatToolbar, 13);
        sViewsWithIds.put(R.id.chatActionBarCnt, 14);
        sViewsWithIds.put(R.id.ivMainDrawer, 15);
        sViewsWithIds.put(R.id.ivMemberPic, 16);
        sViewsWithIds.put(R.id.tvMemberName, 17);
        sViewsWithIds.put(R.id.tvChatStatus, 18);
        sViewsWithIds.put(R.id.llCall, 19);
        sViewsWithIds.put(R.id.ivCall, 20);
        sViewsWithIds.put(R.id.ivVideoCall, 21);
        sViewsWithIds.put(R.id.icGroupInfo, 22);
        sViewsWithIds.put(R.id.pvLoadingSignal, 23);
    }
    /**
     * Root of the inflated tree, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ToolbarMainBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, because Java allows no
        // statements ahead of this(...). A view with R.id.toolbar lands at index 1,
        // R.id.pvLoadingSignal at 23, and so on per the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Each slot is cast to the view
        // type of its argument position: slot 13 (chatToolbar) becomes the first Toolbar argument
        // and slot 1 (toolbar) a later one. Editing the table without moving the matching cast
        // hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (org.welvoria.school.mvvm.util.viewUtils.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (org.welvoria.school.mvvm.util.viewUtils.MTextViewBold) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the inflater left on the root. setRootTag then records this
        // binding on root so the view can be traced back to it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables that need their own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a clear made in executeBindings on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
