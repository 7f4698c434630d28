package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIntroBg;

  @NonNull
  public final ImageView imIntroBtn;

  @NonNull
  public final ImageView imIntroContent;

  @NonNull
  public final ImageView introFullscreen;

  @NonNull
  public final LottieAnimationView introLottie;

  @NonNull
  public final LottieAnimationView lottieIntroBg;

  @NonNull
  public final LottieAnimationView lottieIntroBtn;

  @NonNull
  public final LottieAnimationView lottieIntroContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIntroBg, ImageView imIntroBtn, ImageView imIntroContent,
      ImageView introFullscreen, LottieAnimationView introLottie, LottieAnimationView lottieIntroBg,
      LottieAnimationView lottieIntroBtn, LottieAnimationView lottieIntroContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIntroBg = imIntroBg;
    this.imIntroBtn = imIntroBtn;
    this.imIntroContent = imIntroContent;
    this.introFullscreen = introFullscreen;
    this.introLottie = introLottie;
    this.lottieIntroBg = lottieIntroBg;
    this.lottieIntroBtn = lottieIntroBtn;
    this.lottieIntroContent = lottieIntroContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIntroBinding>inflateInternal(inflater, R.layout.row_intro, root, attachToRoot, component);
  }

  @NonNull
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowIntroBinding>inflateInternal(inflater, R.layout.row_intro, null, false, component);
  }

  public static RowIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowIntroBinding)bind(component, view, R.layout.row_intro);
  }
}
