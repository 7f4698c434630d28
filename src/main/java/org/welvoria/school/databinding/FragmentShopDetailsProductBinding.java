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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.welvoria.school.R;

public abstract class FragmentShopDetailsProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final Button addCart;

  @NonNull
  public final LinearLayout addMoreCart;

  @NonNull
  public final AppBarLayout appbarDetails;

  @NonNull
  public final TextView countProduct;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final FrameLayout layoutNumber;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView number;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutViewPager;

  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final ShimmerFrameLayout shimmerSlider;

  @NonNull
  public final ShimmerFrameLayout shimmerTabLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutDetails;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtViewCart;

  @NonNull
  public final ViewPager2 viewPagerDetails;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  protected FragmentShopDetailsProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add, Button addCart, LinearLayout addMoreCart,
      AppBarLayout appbarDetails, TextView countProduct, DotsIndicator dotsIndicator,
      ImageView imgToman, FrameLayout layoutNumber, ImageView minus, TextView number,
      ShimmerFrameLayout shimmerLayoutToolbar, ShimmerFrameLayout shimmerLayoutViewPager,
      ShimmerFrameLayout shimmerPrice, ShimmerFrameLayout shimmerSlider,
      ShimmerFrameLayout shimmerTabLayout, CustomSwipeRefreshLayout swipeRefresh,
      TabLayout tabLayoutDetails, LayoutShopToolbarBinding toolbar, TextView txtFinalPrice,
      TextView txtViewCart, ViewPager2 viewPagerDetails, ViewPager2 viewPagerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addCart = addCart;
    this.addMoreCart = addMoreCart;
    this.appbarDetails = appbarDetails;
    this.countProduct = countProduct;
    this.dotsIndicator = dotsIndicator;
    this.imgToman = imgToman;
    this.layoutNumber = layoutNumber;
    this.minus = minus;
    this.number = number;
    this.shimmerLayoutToolbar = shimmerLayoutToolbar;
    this.shimmerLayoutViewPager = shimmerLayoutViewPager;
    this.shimmerPrice = shimmerPrice;
    this.shimmerSlider = shimmerSlider;
    this.shimmerTabLayout = shimmerTabLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutDetails = tabLayoutDetails;
    this.toolbar = toolbar;
    this.txtFinalPrice = txtFinalPrice;
    this.txtViewCart = txtViewCart;
    this.viewPagerDetails = viewPagerDetails;
    this.viewPagerSlider = viewPagerSlider;
  }

  @NonNull
  public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailsProductBinding>inflateInternal(inflater, R.layout.fragment_shop_details_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailsProductBinding>inflateInternal(inflater, R.layout.fragment_shop_details_product, null, false, component);
  }

  public static FragmentShopDetailsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailsProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShopDetailsProductBinding)bind(component, view, R.layout.fragment_shop_details_product);
  }
}
