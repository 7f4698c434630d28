package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentReceiptNewCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView factorCode;

  @NonNull
  public final TextView factorDate;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView finalPriceCart;

  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final TextView numberDetailsPrice;

  @NonNull
  public final TextView numberProducts;

  @NonNull
  public final LinearLayout parentLayoutPaymentDetails;

  @NonNull
  public final LinearLayout parentLayoutTips;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  @NonNull
  public final TextView transferee;

  protected FragmentReceiptNewCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, Button btnPay, TextView changeAddress,
      TextView factorCode, TextView factorDate, TextView finalPrice, TextView finalPriceCart,
      FrameLayout frameProgressbar, TextView numberDetailsPrice, TextView numberProducts,
      LinearLayout parentLayoutPaymentDetails, LinearLayout parentLayoutTips, TextView phoneNumber,
      TextView price, LottieAnimationView progressbar, RecyclerView recycler,
      CustomSwipeRefreshLayout swipeRefresh, LayoutShopToolbarBinding toolbar,
      TextView transferee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnPay = btnPay;
    this.changeAddress = changeAddress;
    this.factorCode = factorCode;
    this.factorDate = factorDate;
    this.finalPrice = finalPrice;
    this.finalPriceCart = finalPriceCart;
    this.frameProgressbar = frameProgressbar;
    this.numberDetailsPrice = numberDetailsPrice;
    this.numberProducts = numberProducts;
    this.parentLayoutPaymentDetails = parentLayoutPaymentDetails;
    this.parentLayoutTips = parentLayoutTips;
    this.phoneNumber = phoneNumber;
    this.price = price;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.transferee = transferee;
  }

  @NonNull
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptNewCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_new_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptNewCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_new_cart, null, false, component);
  }

  public static FragmentReceiptNewCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptNewCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptNewCartBinding)bind(component, view, R.layout.fragment_receipt_new_cart);
  }
}
