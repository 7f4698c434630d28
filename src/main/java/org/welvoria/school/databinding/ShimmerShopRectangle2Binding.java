package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ShimmerShopRectangle2Binding extends ViewDataBinding {
  protected ShimmerShopRectangle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerShopRectangle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerShopRectangle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerShopRectangle2Binding>inflateInternal(inflater, R.layout.shimmer_shop_rectangle2, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerShopRectangle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerShopRectangle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerShopRectangle2Binding>inflateInternal(inflater, R.layout.shimmer_shop_rectangle2, null, false, component);
  }

  public static ShimmerShopRectangle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerShopRectangle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerShopRectangle2Binding)bind(component, view, R.layout.shimmer_shop_rectangle2);
  }
}
