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

public abstract class RowHomeFilterElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTileFilter;

  @NonNull
  public final RelativeLayout llTileFilter;

  @NonNull
  public final LottieAnimationView lottieTileFilter;

  @NonNull
  public final View shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeFilterElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTileFilter, RelativeLayout llTileFilter, LottieAnimationView lottieTileFilter,
      View shimmerContent, ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileFilter = imgTileFilter;
    this.llTileFilter = llTileFilter;
    this.lottieTileFilter = lottieTileFilter;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFilterElementBinding>inflateInternal(inflater, R.layout.row_home_filter_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeFilterElementBinding>inflateInternal(inflater, R.layout.row_home_filter_element, null, false, component);
  }

  public static RowHomeFilterElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeFilterElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeFilterElementBinding)bind(component, view, R.layout.row_home_filter_element);
  }
}
