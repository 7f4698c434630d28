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

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class ItemShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgShopCategory;

  @NonNull
  public final TextView nameShopCategory;

  protected ItemShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView imgShopCategory, TextView nameShopCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgShopCategory = imgShopCategory;
    this.nameShopCategory = nameShopCategory;
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCategoryBinding>inflateInternal(inflater, R.layout.item_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCategoryBinding>inflateInternal(inflater, R.layout.item_shop_category, null, false, component);
  }

  public static ItemShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCategoryBinding)bind(component, view, R.layout.item_shop_category);
  }
}
