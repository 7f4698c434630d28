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

public abstract class BmrSelectFoodItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFoodCategoryTitle;

  protected BmrSelectFoodItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFoodCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFoodCategoryTitle = tvFoodCategoryTitle;
  }

  @NonNull
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrSelectFoodItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_food_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrSelectFoodItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_food_itemview, null, false, component);
  }

  public static BmrSelectFoodItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrSelectFoodItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmrSelectFoodItemviewBinding)bind(component, view, R.layout.bmr_select_food_itemview);
  }
}
