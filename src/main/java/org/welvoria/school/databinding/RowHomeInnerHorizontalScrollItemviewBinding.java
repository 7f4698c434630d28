package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowHomeInnerHorizontalScrollItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTileSimple;

  @NonNull
  public final RelativeLayout llTileSimple;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeInnerHorizontalScrollItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTileSimple, RelativeLayout llTileSimple,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeInnerHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeInnerHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, null, false, component);
  }

  public static RowHomeInnerHorizontalScrollItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeInnerHorizontalScrollItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHomeInnerHorizontalScrollItemviewBinding)bind(component, view, R.layout.row_home_inner_horizontal_scroll_itemview);
  }
}
