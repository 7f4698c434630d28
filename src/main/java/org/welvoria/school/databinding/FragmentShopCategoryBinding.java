package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FragmentShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerShopCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerShopCategory, ShimmerFrameLayout shimmerLayout,
      CustomSwipeRefreshLayout swipeRefresh, LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerShopCategory = recyclerShopCategory;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_category, null, false, component);
  }

  public static FragmentShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopCategoryBinding)bind(component, view, R.layout.fragment_shop_category);
  }
}
