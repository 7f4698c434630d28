package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgBtmDlgBuyScoreBindingImpl extends FrgBtmDlgBuyScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDecreaseScore, 1);
        sViewsWithIds.put(R.id.tvScoreCount, 2);
        sViewsWithIds.put(R.id.btnIncreaseScore, 3);
        sViewsWithIds.put(R.id.btnGoToCart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgBtmDlgBuyScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgBtmDlgBuyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (10 == variableId) {
            setCoinName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCoinCount((int) variable);
        }
        else if (38 == variableId) {
            setPrice((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinName(@Nullable java.lang.String CoinName) {
        this.mCoinName = CoinName;
    }
    @Override
    public void setCoinCount(int CoinCount) {
        this.mCoinCount = CoinCount;
    }
    @Override
    public void setPrice(int Price) {
        this.mPrice = Price;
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
        flag 0 (0x1L): coinName
        flag 1 (0x2L): coinCount
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
