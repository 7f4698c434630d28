package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FrgBtmDlgBuyScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecreaseScore;

  @NonNull
  public final TextView btnGoToCart;

  @NonNull
  public final TextView btnIncreaseScore;

  @NonNull
  public final EditText tvScoreCount;

  @Bindable
  protected String mCoinName;

  @Bindable
  protected int mCoinCount;

  @Bindable
  protected int mPrice;

  protected FrgBtmDlgBuyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecreaseScore, TextView btnGoToCart, TextView btnIncreaseScore,
      EditText tvScoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecreaseScore = btnDecreaseScore;
    this.btnGoToCart = btnGoToCart;
    this.btnIncreaseScore = btnIncreaseScore;
    this.tvScoreCount = tvScoreCount;
  }

  public abstract void setCoinName(@Nullable String coinName);

  @Nullable
  public String getCoinName() {
    return mCoinName;
  }

  public abstract void setCoinCount(int coinCount);

  public int getCoinCount() {
    return mCoinCount;
  }

  public abstract void setPrice(int price);

  public int getPrice() {
    return mPrice;
  }

  @NonNull
  public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgBtmDlgBuyScoreBinding>inflateInternal(inflater, R.layout.frg_btm_dlg_buy_score, root, attachToRoot, component);
  }

  @NonNull
  public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBtmDlgBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgBtmDlgBuyScoreBinding>inflateInternal(inflater, R.layout.frg_btm_dlg_buy_score, null, false, component);
  }

  public static FrgBtmDlgBuyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgBtmDlgBuyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgBtmDlgBuyScoreBinding)bind(component, view, R.layout.frg_btm_dlg_buy_score);
  }
}
