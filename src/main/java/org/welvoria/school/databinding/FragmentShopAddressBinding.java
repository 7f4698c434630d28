package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentShopAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button addAddress;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout emptyAddressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentShopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAddress, AppBarLayout appbar, LinearLayout emptyAddressLayout,
      RecyclerView recycler, CustomSwipeRefreshLayout swipeRefresh,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.appbar = appbar;
    this.emptyAddressLayout = emptyAddressLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_address, null, false, component);
  }

  public static FragmentShopAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopAddressBinding)bind(component, view, R.layout.fragment_shop_address);
  }
}
