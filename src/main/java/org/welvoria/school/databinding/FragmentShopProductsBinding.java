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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentShopProductsBinding extends ViewDataBinding {
  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView sort;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentShopProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filter, LinearLayout parentLayout, RecyclerView recycler,
      ShimmerFrameLayout shimmerLayout, TextView sort, CustomSwipeRefreshLayout swipeRefresh,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.parentLayout = parentLayout;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.sort = sort;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, null, false, component);
  }

  public static FragmentShopProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopProductsBinding)bind(component, view, R.layout.fragment_shop_products);
  }
}
