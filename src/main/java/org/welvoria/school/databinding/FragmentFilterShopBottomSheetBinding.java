package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragmentFilterShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final Button clear;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentFilterShopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button apply, Button clear, RecyclerView recyclerview,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.clear = clear;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_shop_bottom_sheet, null, false, component);
  }

  public static FragmentFilterShopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterShopBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFilterShopBottomSheetBinding)bind(component, view, R.layout.fragment_filter_shop_bottom_sheet);
  }
}
