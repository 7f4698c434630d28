package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewShopFilterSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioView;

  protected ViewShopFilterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioView = radioView;
  }

  @NonNull
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterSelectBinding>inflateInternal(inflater, R.layout.view_shop_filter_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterSelectBinding>inflateInternal(inflater, R.layout.view_shop_filter_select, null, false, component);
  }

  public static ViewShopFilterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopFilterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShopFilterSelectBinding)bind(component, view, R.layout.view_shop_filter_select);
  }
}
