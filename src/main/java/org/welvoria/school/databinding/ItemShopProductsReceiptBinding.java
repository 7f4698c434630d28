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

public abstract class ItemShopProductsReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView number;

  @NonNull
  public final View view;

  protected ItemShopProductsReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView number, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.number = number;
    this.view = view;
  }

  @NonNull
  public static ItemShopProductsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopProductsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopProductsReceiptBinding>inflateInternal(inflater, R.layout.item_shop_products_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopProductsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopProductsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopProductsReceiptBinding>inflateInternal(inflater, R.layout.item_shop_products_receipt, null, false, component);
  }

  public static ItemShopProductsReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopProductsReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopProductsReceiptBinding)bind(component, view, R.layout.item_shop_products_receipt);
  }
}
