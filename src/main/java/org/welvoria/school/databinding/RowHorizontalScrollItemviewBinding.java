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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowHorizontalScrollItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBgTileSimple;

  @NonNull
  public final ImageView imgTileSimple;

  @NonNull
  public final RelativeLayout llTileSimple;

  @NonNull
  public final RecyclerView rcSimpleRow;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHorizontalScrollItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBgTileSimple, ImageView imgTileSimple,
      RelativeLayout llTileSimple, RecyclerView rcSimpleRow, ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgTileSimple = imgBgTileSimple;
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.rcSimpleRow = rcSimpleRow;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_horizontal_scroll_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_horizontal_scroll_itemview, null, false, component);
  }

  public static RowHorizontalScrollItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHorizontalScrollItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHorizontalScrollItemviewBinding)bind(component, view, R.layout.row_horizontal_scroll_itemview);
  }
}
