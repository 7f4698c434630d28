package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class ViewPassLockBindingImpl extends ViewPassLockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_lock, 1);
        sViewsWithIds.put(R.id.check_box_1, 2);
        sViewsWithIds.put(R.id.check_box_2, 3);
        sViewsWithIds.put(R.id.check_box_3, 4);
        sViewsWithIds.put(R.id.check_box_4, 5);
        sViewsWithIds.put(R.id.key_one, 6);
        sViewsWithIds.put(R.id.key_two, 7);
        sViewsWithIds.put(R.id.key_three, 8);
        sViewsWithIds.put(R.id.key_four, 9);
        sViewsWithIds.put(R.id.key_five, 10);
        sViewsWithIds.put(R.id.key_six, 11);
        sViewsWithIds.put(R.id.key_seven, 12);
        sViewsWithIds.put(R.id.key_eight, 13);
        sViewsWithIds.put(R.id.key_nine, 14);
        sViewsWithIds.put(R.id.btn_finger_print, 15);
        sViewsWithIds.put(R.id.key_zero, 16);
        sViewsWithIds.put(R.id.btn_clear, 17);
        sViewsWithIds.put(R.id.ll_finger_print_status, 18);
        sViewsWithIds.put(R.id.lottie_finger_success, 19);
        sViewsWithIds.put(R.id.lottie_finger_error, 20);
        sViewsWithIds.put(R.id.iv_finger_print_status, 21);
        sViewsWithIds.put(R.id.tv_finger_print_status, 22);
        sViewsWithIds.put(R.id.ll_use_pin, 23);
    }

    public ViewPassLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewPassLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            );
        this.mainPassContainer.setTag(null);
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
