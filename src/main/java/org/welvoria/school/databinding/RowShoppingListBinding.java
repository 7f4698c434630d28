package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDecreaseCount;

  @NonNull
  public final ImageView btnIncreaseCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  protected RowShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDecreaseCount, ImageView btnIncreaseCount, TextView tvProductCount,
      TextView tvProductName, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecreaseCount = btnDecreaseCount;
    this.btnIncreaseCount = btnIncreaseCount;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShoppingListBinding>inflateInternal(inflater, R.layout.row_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowShoppingListBinding>inflateInternal(inflater, R.layout.row_shopping_list, null, false, component);
  }

  public static RowShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowShoppingListBinding)bind(component, view, R.layout.row_shopping_list);
  }
}
