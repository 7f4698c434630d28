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

public abstract class RowFactorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFactorDate;

  @NonNull
  public final TextView tvFactorFee;

  @NonNull
  public final TextView tvFactorPaymentState;

  @NonNull
  public final TextView tvFactorSerial;

  protected RowFactorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFactorDate, TextView tvFactorFee, TextView tvFactorPaymentState,
      TextView tvFactorSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFactorDate = tvFactorDate;
    this.tvFactorFee = tvFactorFee;
    this.tvFactorPaymentState = tvFactorPaymentState;
    this.tvFactorSerial = tvFactorSerial;
  }

  @NonNull
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFactorListBinding>inflateInternal(inflater, R.layout.row_factor_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFactorListBinding>inflateInternal(inflater, R.layout.row_factor_list, null, false, component);
  }

  public static RowFactorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFactorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFactorListBinding)bind(component, view, R.layout.row_factor_list);
  }
}
