package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.util.banner.BannerView;

public abstract class RowHomeSliderItemviewBinding extends ViewDataBinding {
  @NonNull
  public final BannerView imgSliderHome;

  @NonNull
  public final View shimmerSliderContent;

  @NonNull
  public final ShimmerFrameLayout shimmerSliderHolder;

  protected RowHomeSliderItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView imgSliderHome, View shimmerSliderContent, ShimmerFrameLayout shimmerSliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSliderHome = imgSliderHome;
    this.shimmerSliderContent = shimmerSliderContent;
    this.shimmerSliderHolder = shimmerSliderHolder;
  }

  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeSliderItemviewBinding>inflateInternal(inflater, R.layout.row_home_slider_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeSliderItemviewBinding>inflateInternal(inflater, R.layout.row_home_slider_itemview, null, false, component);
  }

  public static RowHomeSliderItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeSliderItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeSliderItemviewBinding)bind(component, view, R.layout.row_home_slider_itemview);
  }
}
