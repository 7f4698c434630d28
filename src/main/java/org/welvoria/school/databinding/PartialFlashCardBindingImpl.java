package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class PartialFlashCardBindingImpl extends PartialFlashCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_flash_card_cnt, 1);
        sViewsWithIds.put(R.id.imv_front_card_bg, 2);
        sViewsWithIds.put(R.id.tv_front_card_title, 3);
        sViewsWithIds.put(R.id.tv_front_card_subtitle, 4);
        sViewsWithIds.put(R.id.imv_front_card_content_img, 5);
        sViewsWithIds.put(R.id.tv_front_card_txt, 6);
        sViewsWithIds.put(R.id.rl_back_card_cnt, 7);
        sViewsWithIds.put(R.id.imv_back_card_bg, 8);
        sViewsWithIds.put(R.id.tv_back_card_title, 9);
        sViewsWithIds.put(R.id.tv_back_card_subtitle, 10);
        sViewsWithIds.put(R.id.imv_back_card_content_img, 11);
        sViewsWithIds.put(R.id.tv_back_card_txt, 12);
        sViewsWithIds.put(R.id.fl_flash_prev_btn, 13);
        sViewsWithIds.put(R.id.fl_flash_next_btn, 14);
        sViewsWithIds.put(R.id.fab_flash_play_sound, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PartialFlashCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PartialFlashCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
