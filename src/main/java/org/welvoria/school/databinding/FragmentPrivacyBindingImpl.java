package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.ll_lock_activation, 5);
        sViewsWithIds.put(R.id.sw_lock_activation, 6);
        sViewsWithIds.put(R.id.sw_finger_print_activation, 7);
        sViewsWithIds.put(R.id.tv_last_lock_time, 8);
        sViewsWithIds.put(R.id.tv_pass_lock, 9);
        sViewsWithIds.put(R.id.et_pass_lock, 10);
        sViewsWithIds.put(R.id.view_pass_indicator, 11);
    }

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.llChangeLock.setTag(null);
        this.llFingerPrintActivation.setTag(null);
        this.llLockTime.setTag(null);
        this.privacyParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (54 == variableId) {
            setSetPassLock((boolean) variable);
        }
        else if (60 == variableId) {
            setShowMoreOption((boolean) variable);
        }
        else if (21 == variableId) {
            setHasFinger((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetPassLock(boolean SetPassLock) {
        this.mSetPassLock = SetPassLock;
    }
    @Override
    public void setShowMoreOption(boolean ShowMoreOption) {
        this.mShowMoreOption = ShowMoreOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHasFinger(boolean HasFinger) {
        this.mHasFinger = HasFinger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreOption = mShowMoreOption;
        boolean hasFinger = mHasFinger;
        int hasFingerViewVISIBLEViewGONE = 0;
        int showMoreOptionViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showMoreOption) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showMoreOption ? View.VISIBLE : View.GONE
                showMoreOptionViewVISIBLEViewGONE = ((showMoreOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(hasFinger) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasFinger ? View.VISIBLE : View.GONE
                hasFingerViewVISIBLEViewGONE = ((hasFinger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.llLockTime.setVisibility(showMoreOptionViewVISIBLEViewGONE);
            this.llChangeLock.setVisibility(showMoreOptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.llFingerPrintActivation.setVisibility(hasFingerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setPassLock
        flag 1 (0x2L): showMoreOption
        flag 2 (0x4L): hasFinger
        flag 3 (0x8L): null
        flag 4 (0x10L): showMoreOption ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showMoreOption ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasFinger ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hasFinger ? View.VISIBLE : View.GONE
    flag mapping end*/
}
