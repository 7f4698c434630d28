package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ItemShopFilterEmptyViewBinding extends ViewDataBinding {
  protected ItemShopFilterEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterEmptyViewBinding>inflateInternal(inflater, R.layout.item_shop_filter_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterEmptyViewBinding>inflateInternal(inflater, R.layout.item_shop_filter_empty_view, null, false, component);
  }

  public static ItemShopFilterEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopFilterEmptyViewBinding)bind(component, view, R.layout.item_shop_filter_empty_view);
  }
}
