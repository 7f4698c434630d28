package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class FragmentWalletChargingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendPayReq;

  @NonNull
  public final EditText etChargeCost;

  @NonNull
  public final MaterialCardView mcv100QuickCash;

  @NonNull
  public final MaterialCardView mcv150QuickCash;

  @NonNull
  public final MaterialCardView mcv50QuickCash;

  @NonNull
  public final TextView tv100QuickCash;

  @NonNull
  public final TextView tv150QuickCash;

  @NonNull
  public final TextView tv50QuickCash;

  @NonNull
  public final ProgressBar waitingForPay;

  protected FragmentWalletChargingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSendPayReq, EditText etChargeCost,
      MaterialCardView mcv100QuickCash, MaterialCardView mcv150QuickCash,
      MaterialCardView mcv50QuickCash, TextView tv100QuickCash, TextView tv150QuickCash,
      TextView tv50QuickCash, ProgressBar waitingForPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPayReq = btnSendPayReq;
    this.etChargeCost = etChargeCost;
    this.mcv100QuickCash = mcv100QuickCash;
    this.mcv150QuickCash = mcv150QuickCash;
    this.mcv50QuickCash = mcv50QuickCash;
    this.tv100QuickCash = tv100QuickCash;
    this.tv150QuickCash = tv150QuickCash;
    this.tv50QuickCash = tv50QuickCash;
    this.waitingForPay = waitingForPay;
  }

  @NonNull
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChargingBinding>inflateInternal(inflater, R.layout.fragment_wallet_charging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChargingBinding>inflateInternal(inflater, R.layout.fragment_wallet_charging, null, false, component);
  }

  public static FragmentWalletChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletChargingBinding)bind(component, view, R.layout.fragment_wallet_charging);
  }
}
