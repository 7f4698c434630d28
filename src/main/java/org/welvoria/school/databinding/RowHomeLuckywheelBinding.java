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
import org.welvoria.school.mvvm.util.luckyWheel.LuckyWheelView;

public abstract class RowHomeLuckywheelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLuckywheel;

  @NonNull
  public final ImageView imgTileLuckyWheel;

  @NonNull
  public final RelativeLayout llTileLuckywheel;

  @NonNull
  public final LottieAnimationView lottieTileLuckyWheel;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final View shimmerContentLuckywheel;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderLuckywheel;

  protected RowHomeLuckywheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLuckywheel, ImageView imgTileLuckyWheel, RelativeLayout llTileLuckywheel,
      LottieAnimationView lottieTileLuckyWheel, LuckyWheelView luckyWheel,
      View shimmerContentLuckywheel, ShimmerFrameLayout shimmerHolderLuckywheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLuckywheel = frameLuckywheel;
    this.imgTileLuckyWheel = imgTileLuckyWheel;
    this.llTileLuckywheel = llTileLuckywheel;
    this.lottieTileLuckyWheel = lottieTileLuckyWheel;
    this.luckyWheel = luckyWheel;
    this.shimmerContentLuckywheel = shimmerContentLuckywheel;
    this.shimmerHolderLuckywheel = shimmerHolderLuckywheel;
  }

  @NonNull
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeLuckywheelBinding>inflateInternal(inflater, R.layout.row_home_luckywheel, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeLuckywheelBinding>inflateInternal(inflater, R.layout.row_home_luckywheel, null, false, component);
  }

  public static RowHomeLuckywheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeLuckywheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeLuckywheelBinding)bind(component, view, R.layout.row_home_luckywheel);
  }
}
