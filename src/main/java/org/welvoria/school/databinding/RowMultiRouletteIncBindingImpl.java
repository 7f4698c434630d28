package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class RowMultiRouletteIncBindingImpl extends RowMultiRouletteIncBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_roll_loading_view, 1);
        sViewsWithIds.put(R.id.multi_roll_data_not_exist, 2);
        sViewsWithIds.put(R.id.rl_multi_roll_failure_cnt, 3);
        sViewsWithIds.put(R.id.btn_multi_roll_retry, 4);
        sViewsWithIds.put(R.id.tv_multi_roll_question_top, 5);
        sViewsWithIds.put(R.id.ll_multi_roll_pics_parent, 6);
        sViewsWithIds.put(R.id.fl_img_multi_roll_one, 7);
        sViewsWithIds.put(R.id.img_multi_roll_one_shimmer, 8);
        sViewsWithIds.put(R.id.img_multi_roll_one, 9);
        sViewsWithIds.put(R.id.img_multi_roll_like_one_lottie, 10);
        sViewsWithIds.put(R.id.fl_img_multi_roll_two, 11);
        sViewsWithIds.put(R.id.img_multi_roll_two_shimmer, 12);
        sViewsWithIds.put(R.id.img_multi_roll_two, 13);
        sViewsWithIds.put(R.id.img_multi_roll_like_two_lottie, 14);
        sViewsWithIds.put(R.id.fl_img_multi_roll_three, 15);
        sViewsWithIds.put(R.id.img_multi_roll_three_shimmer, 16);
        sViewsWithIds.put(R.id.img_multi_roll_three, 17);
        sViewsWithIds.put(R.id.img_multi_roll_like_three_lottie, 18);
        sViewsWithIds.put(R.id.fl_img_multi_roll_four, 19);
        sViewsWithIds.put(R.id.img_multi_roll_four_shimmer, 20);
        sViewsWithIds.put(R.id.img_multi_roll_four, 21);
        sViewsWithIds.put(R.id.img_multi_roll_like_four_lottie, 22);
        sViewsWithIds.put(R.id.tv_multi_roll_question_bottom, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowMultiRouletteIncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowMultiRouletteIncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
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
