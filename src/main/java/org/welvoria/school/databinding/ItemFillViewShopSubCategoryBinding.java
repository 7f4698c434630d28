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

public abstract class ItemFillViewShopSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView title;

  protected ItemFillViewShopSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView coverImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.title = title;
  }

  @NonNull
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFillViewShopSubCategoryBinding>inflateInternal(inflater, R.layout.item_fill_view_shop_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFillViewShopSubCategoryBinding>inflateInternal(inflater, R.layout.item_fill_view_shop_sub_category, null, false, component);
  }

  public static ItemFillViewShopSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillViewShopSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFillViewShopSubCategoryBinding)bind(component, view, R.layout.item_fill_view_shop_sub_category);
  }
}
