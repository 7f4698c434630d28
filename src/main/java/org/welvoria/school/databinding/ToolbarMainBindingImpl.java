/*
 * Concrete binding for toolbar_main: mapBindings fills a 24-slot array, with a FrameLayout root at
 * slot 0 and twenty-three id-matched views at slots 1 to 23, and the private constructor casts
 * each slot into the matching ToolbarMainBinding field. The parent has no field for the root, so
 * it is kept privately as mboundView0. Nothing is observed or bound, so the lifecycle methods only
 * set, test and clear a single dirty flag.
 */
package org.welvoria.school.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class ToolbarMainBindingImpl extends ToolbarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_toolbar_back, 2);
        sViewsWithIds.put(R.id.imv_main_drawer, 3);
        sViewsWithIds.put(R.id.ll_messanger_badge, 4);
        sViewsWithIds.put(R.id.imv_main_messenger, 5);
        sViewsWithIds.put(R.id.iv_messenger_notif, 6);
        sViewsWithIds.put(R.id.fl_bookmark_container, 7);
        sViewsWithIds.put(R.id.imv_main_book_border, 8);
        sViewsWithIds.put(R.id.imv_main_book, 9);
        sViewsWithIds.put(R.id.imv_main_search, 10);
        // The names are nearly identical: pv_signal_loading is slot 11 and feeds pvSignalLoading,
        // while R.id.pvLoadingSignal below is slot 23 and feeds pvLoadingSignal.
        sViewsWithIds.put(R.id.pv_signal_loading, 11);
        sViewsWithIds.put(R.id.tv_main_header_title, 12);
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
     * Root FrameLayout from slot 0, which the parent binding has no field for.
     */
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot number, 23, so the root and every mapped view fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (org.welvoria.school.mvvm.util.viewUtils.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (org.welvoria.school.mvvm.util.viewUtils.MTextViewBold) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because no variables or fields exist to track
                // separately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
