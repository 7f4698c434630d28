package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopGoProfile;

  @NonNull
  public final CheckBox chScoreToPay;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final LinearLayout llScoreToPayCtn;

  @NonNull
  public final RelativeLayout rlScoreToPayContainer;

  @NonNull
  public final RecyclerView rvShoppingList;

  @Bindable
  protected Boolean mScorePayEnable;

  @Bindable
  protected int mTotalScoreToMoney;

  @Bindable
  protected String mScoreName;

  @Bindable
  protected int mScoreToPay;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mCoinName;

  @Bindable
  protected ShoppingCartAdapter mShoppingAdapter;

  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShopGoProfile, CheckBox chScoreToPay, ConstraintLayout clRootLayout,
      LinearLayout llScoreToPayCtn, RelativeLayout rlScoreToPayContainer,
      RecyclerView rvShoppingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopGoProfile = btnShopGoProfile;
    this.chScoreToPay = chScoreToPay;
    this.clRootLayout = clRootLayout;
    this.llScoreToPayCtn = llScoreToPayCtn;
    this.rlScoreToPayContainer = rlScoreToPayContainer;
    this.rvShoppingList = rvShoppingList;
  }

  public abstract void setScorePayEnable(@Nullable Boolean scorePayEnable);

  @Nullable
  public Boolean getScorePayEnable() {
    return mScorePayEnable;
  }

  public abstract void setTotalScoreToMoney(int totalScoreToMoney);

  public int getTotalScoreToMoney() {
    return mTotalScoreToMoney;
  }

  public abstract void setScoreName(@Nullable String scoreName);

  @Nullable
  public String getScoreName() {
    return mScoreName;
  }

  public abstract void setScoreToPay(int scoreToPay);

  public int getScoreToPay() {
    return mScoreToPay;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setCoinName(@Nullable String coinName);

  @Nullable
  public String getCoinName() {
    return mCoinName;
  }

  public abstract void setShoppingAdapter(@Nullable ShoppingCartAdapter shoppingAdapter);

  @Nullable
  public ShoppingCartAdapter getShoppingAdapter() {
    return mShoppingAdapter;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
