package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView deleteCart;

  @NonNull
  public final LinearLayout emptyCartLayout;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView numberProducts;

  @NonNull
  public final LinearLayout parentAddress;

  @NonNull
  public final Button pay;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppBarLayout appbar, ImageView deleteCart, LinearLayout emptyCartLayout,
      TextView finalPrice, FrameLayout frameProgressbar, ImageView location,
      TextView numberProducts, LinearLayout parentAddress, Button pay, LinearLayout payLayout,
      LottieAnimationView progressbar, RecyclerView recycler, NestedScrollView scrollview,
      ShimmerFrameLayout shimmerLayout, CustomSwipeRefreshLayout swipeRefresh,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appbar = appbar;
    this.deleteCart = deleteCart;
    this.emptyCartLayout = emptyCartLayout;
    this.finalPrice = finalPrice;
    this.frameProgressbar = frameProgressbar;
    this.location = location;
    this.numberProducts = numberProducts;
    this.parentAddress = parentAddress;
    this.pay = pay;
    this.payLayout = payLayout;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  public static FragmentShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopCartBinding)bind(component, view, R.layout.fragment_shop_cart);
  }
}
