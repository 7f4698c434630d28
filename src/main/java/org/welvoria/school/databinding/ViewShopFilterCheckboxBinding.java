package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewShopFilterCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxView;

  protected ViewShopFilterCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxView = checkBoxView;
  }

  @NonNull
  public static ViewShopFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterCheckboxBinding>inflateInternal(inflater, R.layout.view_shop_filter_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterCheckboxBinding>inflateInternal(inflater, R.layout.view_shop_filter_checkbox, null, false, component);
  }

  public static ViewShopFilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShopFilterCheckboxBinding)bind(component, view, R.layout.view_shop_filter_checkbox);
  }
}
