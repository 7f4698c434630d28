package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentBmiBindingImpl extends FragmentBmiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_height, 1);
        sViewsWithIds.put(R.id.et_height, 2);
        sViewsWithIds.put(R.id.fl_height_seek_bar_container, 3);
        sViewsWithIds.put(R.id.tv_weight, 4);
        sViewsWithIds.put(R.id.et_weight, 5);
        sViewsWithIds.put(R.id.fl_weight_seek_bar_container, 6);
    }

    public FragmentBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.clBmiParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (74 == variableId) {
            setUnderweight((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setNormal((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setOverweight((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setObese((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setExtremelyObese((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setWeight((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBirthDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnderweight(@Nullable java.lang.Boolean Underweight) {
        this.mUnderweight = Underweight;
    }
    @Override
    public void setNormal(@Nullable java.lang.Boolean Normal) {
        this.mNormal = Normal;
    }
    @Override
    public void setOverweight(@Nullable java.lang.Boolean Overweight) {
        this.mOverweight = Overweight;
    }
    @Override
    public void setObese(@Nullable java.lang.Boolean Obese) {
        this.mObese = Obese;
    }
    @Override
    public void setExtremelyObese(@Nullable java.lang.Boolean ExtremelyObese) {
        this.mExtremelyObese = ExtremelyObese;
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
    }
    @Override
    public void setWeight(@Nullable java.lang.Integer Weight) {
        this.mWeight = Weight;
    }
    @Override
    public void setBirthDate(@Nullable java.lang.String BirthDate) {
        this.mBirthDate = BirthDate;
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
        flag 0 (0x1L): underweight
        flag 1 (0x2L): normal
        flag 2 (0x4L): overweight
        flag 3 (0x8L): obese
        flag 4 (0x10L): extremelyObese
        flag 5 (0x20L): height
        flag 6 (0x40L): weight
        flag 7 (0x80L): birthDate
        flag 8 (0x100L): null
    flag mapping end*/
}
