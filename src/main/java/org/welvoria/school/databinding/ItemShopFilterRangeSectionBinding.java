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

public abstract class ItemShopFilterRangeSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemShopFilterRangeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemShopFilterRangeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterRangeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterRangeSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_range_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterRangeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterRangeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterRangeSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_range_section, null, false, component);
  }

  public static ItemShopFilterRangeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterRangeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopFilterRangeSectionBinding)bind(component, view, R.layout.item_shop_filter_range_section);
  }
}
