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

public abstract class BmrFoodSearchResultItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFoodSearchResult;

  protected BmrFoodSearchResultItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFoodSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFoodSearchResult = tvFoodSearchResult;
  }

  @NonNull
  public static BmrFoodSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrFoodSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrFoodSearchResultItemViewBinding>inflateInternal(inflater, R.layout.bmr_food_search_result_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BmrFoodSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrFoodSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrFoodSearchResultItemViewBinding>inflateInternal(inflater, R.layout.bmr_food_search_result_item_view, null, false, component);
  }

  public static BmrFoodSearchResultItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrFoodSearchResultItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrFoodSearchResultItemViewBinding)bind(component, view, R.layout.bmr_food_search_result_item_view);
  }
}
