package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentShopSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout categoryShimmerLayout;

  @NonNull
  public final LinearLayout parentCategoryShimmer;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ConstraintLayout parentLayoutRecycler;

  @NonNull
  public final LinearLayout parentLayoutSubCategoryMap;

  @NonNull
  public final LinearLayout parentProductsShimmer;

  @NonNull
  public final ShimmerFrameLayout productsShimmerLayout;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RecyclerView subCategoryRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  protected FragmentShopSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout categoryShimmerLayout,
      LinearLayout parentCategoryShimmer, LinearLayout parentLayout,
      ConstraintLayout parentLayoutRecycler, LinearLayout parentLayoutSubCategoryMap,
      LinearLayout parentProductsShimmer, ShimmerFrameLayout productsShimmerLayout,
      RecyclerView recyclerProducts, RecyclerView subCategoryRecycler,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryShimmerLayout = categoryShimmerLayout;
    this.parentCategoryShimmer = parentCategoryShimmer;
    this.parentLayout = parentLayout;
    this.parentLayoutRecycler = parentLayoutRecycler;
    this.parentLayoutSubCategoryMap = parentLayoutSubCategoryMap;
    this.parentProductsShimmer = parentProductsShimmer;
    this.productsShimmerLayout = productsShimmerLayout;
    this.recyclerProducts = recyclerProducts;
    this.subCategoryRecycler = subCategoryRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_sub_category, null, false, component);
  }

  public static FragmentShopSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShopSubCategoryBinding)bind(component, view, R.layout.fragment_shop_sub_category);
  }
}
