package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowFlashCardHomeItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIncludeModule;

  @NonNull
  public final ImageView imgTileSimple;

  @NonNull
  public final RelativeLayout llTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimple;

  @NonNull
  public final View shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowFlashCardHomeItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flIncludeModule, ImageView imgTileSimple,
      RelativeLayout llTileSimple, LottieAnimationView lottieTileSimple, View shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIncludeModule = flIncludeModule;
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.lottieTileSimple = lottieTileSimple;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFlashCardHomeItemviewBinding>inflateInternal(inflater, R.layout.row_flash_card_home_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFlashCardHomeItemviewBinding>inflateInternal(inflater, R.layout.row_flash_card_home_itemview, null, false, component);
  }

  public static RowFlashCardHomeItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFlashCardHomeItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFlashCardHomeItemviewBinding)bind(component, view, R.layout.row_flash_card_home_itemview);
  }
}
