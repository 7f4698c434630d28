package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewSubCategoryMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayoutMap;

  @NonNull
  public final TextView titleMap;

  protected ViewSubCategoryMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayoutMap, TextView titleMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayoutMap = parentLayoutMap;
    this.titleMap = titleMap;
  }

  @NonNull
  public static ViewSubCategoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubCategoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubCategoryMapBinding>inflateInternal(inflater, R.layout.view_sub_category_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubCategoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubCategoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubCategoryMapBinding>inflateInternal(inflater, R.layout.view_sub_category_map, null, false, component);
  }

  public static ViewSubCategoryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubCategoryMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSubCategoryMapBinding)bind(component, view, R.layout.view_sub_category_map);
  }
}
