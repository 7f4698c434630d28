package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentProductDetailsPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProperties;

  protected FragmentProductDetailsPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutProperties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProperties = layoutProperties;
  }

  @NonNull
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_product_details_properties, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_product_details_properties, null, false, component);
  }

  public static FragmentProductDetailsPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailsPropertiesBinding)bind(component, view, R.layout.fragment_product_details_properties);
  }
}
