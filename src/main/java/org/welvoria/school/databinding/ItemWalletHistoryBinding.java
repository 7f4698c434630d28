package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ItemWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  protected ItemWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHistoryBinding>inflateInternal(inflater, R.layout.item_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHistoryBinding>inflateInternal(inflater, R.layout.item_wallet_history, null, false, component);
  }

  public static ItemWalletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletHistoryBinding)bind(component, view, R.layout.item_wallet_history);
  }
}
