package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import org.welvoria.school.R;

public abstract class ItemShopAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final RadioButton radioView;

  @NonNull
  public final ImageView swipeDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  protected ItemShopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, TextView name, TextView phone, TextView postCode, RadioButton radioView,
      ImageView swipeDelete, SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.name = name;
    this.phone = phone;
    this.postCode = postCode;
    this.radioView = radioView;
    this.swipeDelete = swipeDelete;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopAddressBinding>inflateInternal(inflater, R.layout.item_shop_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopAddressBinding>inflateInternal(inflater, R.layout.item_shop_address, null, false, component);
  }

  public static ItemShopAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopAddressBinding)bind(component, view, R.layout.item_shop_address);
  }
}
