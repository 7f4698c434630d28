package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter;

public abstract class FragmentReceiptCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopGoPay;

  @NonNull
  public final TextView tvReceiptPayablePrice;

  @NonNull
  public final TextView tvReceiptPriceFromScore;

  @NonNull
  public final TextView tvReceiptTotalPrice;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected ReceiptCartAdapter mReceiptCartAdapter;

  protected FragmentReceiptCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShopGoPay, TextView tvReceiptPayablePrice, TextView tvReceiptPriceFromScore,
      TextView tvReceiptTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopGoPay = btnShopGoPay;
    this.tvReceiptPayablePrice = tvReceiptPayablePrice;
    this.tvReceiptPriceFromScore = tvReceiptPriceFromScore;
    this.tvReceiptTotalPrice = tvReceiptTotalPrice;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setReceiptCartAdapter(@Nullable ReceiptCartAdapter receiptCartAdapter);

  @Nullable
  public ReceiptCartAdapter getReceiptCartAdapter() {
    return mReceiptCartAdapter;
  }

  @NonNull
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_cart, null, false, component);
  }

  public static FragmentReceiptCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptCartBinding)bind(component, view, R.layout.fragment_receipt_cart);
  }
}
