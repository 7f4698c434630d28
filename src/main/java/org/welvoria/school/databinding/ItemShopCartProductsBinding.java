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

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import org.welvoria.school.R;

public abstract class ItemShopCartProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView swipeDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView title;

  protected ItemShopCartProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView coverImage, ImageView minus, TextView number, TextView price,
      ImageView swipeDelete, SwipeRevealLayout swipeLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.coverImage = coverImage;
    this.minus = minus;
    this.number = number;
    this.price = price;
    this.swipeDelete = swipeDelete;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @NonNull
  public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartProductsBinding>inflateInternal(inflater, R.layout.item_shop_cart_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartProductsBinding>inflateInternal(inflater, R.layout.item_shop_cart_products, null, false, component);
  }

  public static ItemShopCartProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCartProductsBinding)bind(component, view, R.layout.item_shop_cart_products);
  }
}
