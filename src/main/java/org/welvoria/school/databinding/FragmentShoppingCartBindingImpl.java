package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlScoreToPayContainer, 2);
        sViewsWithIds.put(R.id.llScoreToPayCtn, 3);
        sViewsWithIds.put(R.id.chScoreToPay, 4);
        sViewsWithIds.put(R.id.btnShopGoProfile, 5);
    }

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.clRootLayout.setTag(null);
        this.rvShoppingList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (49 == variableId) {
            setScorePayEnable((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setTotalScoreToMoney((int) variable);
        }
        else if (50 == variableId) {
            setScoreName((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setScoreToPay((int) variable);
        }
        else if (24 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setCoinName((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setShoppingAdapter((org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only shoppingAdapter is read by an expression; the other variables are stored and nothing
    // is rebound for them.
    @Override
    public void setScorePayEnable(@Nullable java.lang.Boolean ScorePayEnable) {
        this.mScorePayEnable = ScorePayEnable;
    }
    @Override
    public void setTotalScoreToMoney(int TotalScoreToMoney) {
        this.mTotalScoreToMoney = TotalScoreToMoney;
    }
    @Override
    public void setScoreName(@Nullable java.lang.String ScoreName) {
        this.mScoreName = ScoreName;
    }
    @Override
    public void setScoreToPay(int ScoreToPay) {
        this.mScoreToPay = ScoreToPay;
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setCoinName(@Nullable java.lang.String CoinName) {
        this.mCoinName = CoinName;
    }
    @Override
    public void setShoppingAdapter(@Nullable org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter ShoppingAdapter) {
        this.mShoppingAdapter = ShoppingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
        org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter shoppingAdapter = mShoppingAdapter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rvShoppingList.setAdapter(shoppingAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
