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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowHomeFixFooterItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTileFixFooter;

  @NonNull
  public final RelativeLayout llTileFixFooter;

  @NonNull
  public final LottieAnimationView lottieTileFixFooter;

  @NonNull
  public final View shimmerContentFixFooter;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderFixFooter;

  protected RowHomeFixFooterItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTileFixFooter, RelativeLayout llTileFixFooter,
      LottieAnimationView lottieTileFixFooter, View shimmerContentFixFooter,
      ShimmerFrameLayout shimmerHolderFixFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileFixFooter = imgTileFixFooter;
    this.llTileFixFooter = llTileFixFooter;
    this.lottieTileFixFooter = lottieTileFixFooter;
    this.shimmerContentFixFooter = shimmerContentFixFooter;
    this.shimmerHolderFixFooter = shimmerHolderFixFooter;
  }

  @NonNull
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFixFooterItemviewBinding>inflateInternal(inflater, R.layout.row_home_fix_footer_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeFixFooterItemviewBinding>inflateInternal(inflater, R.layout.row_home_fix_footer_itemview, null, false, component);
  }

  public static RowHomeFixFooterItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeFixFooterItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHomeFixFooterItemviewBinding)bind(component, view, R.layout.row_home_fix_footer_itemview);
  }
}
