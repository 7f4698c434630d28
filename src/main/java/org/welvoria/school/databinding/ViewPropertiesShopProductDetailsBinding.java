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

public abstract class ViewPropertiesShopProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  protected ViewPropertiesShopProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPropertiesShopProductDetailsBinding>inflateInternal(inflater, R.layout.view_properties_shop_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPropertiesShopProductDetailsBinding>inflateInternal(inflater, R.layout.view_properties_shop_product_details, null, false, component);
  }

  public static ViewPropertiesShopProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropertiesShopProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPropertiesShopProductDetailsBinding)bind(component, view, R.layout.view_properties_shop_product_details);
  }
}
