package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowMultiRouletteIncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMultiRollRetry;

  @NonNull
  public final FrameLayout flImgMultiRollFour;

  @NonNull
  public final FrameLayout flImgMultiRollOne;

  @NonNull
  public final FrameLayout flImgMultiRollThree;

  @NonNull
  public final FrameLayout flImgMultiRollTwo;

  @NonNull
  public final ImageView imgMultiRollFour;

  @NonNull
  public final ShimmerFrameLayout imgMultiRollFourShimmer;

  @NonNull
  public final LottieAnimationView imgMultiRollLikeFourLottie;

  @NonNull
  public final LottieAnimationView imgMultiRollLikeOneLottie;

  @NonNull
  public final LottieAnimationView imgMultiRollLikeThreeLottie;

  @NonNull
  public final LottieAnimationView imgMultiRollLikeTwoLottie;

  @NonNull
  public final ImageView imgMultiRollOne;

  @NonNull
  public final ShimmerFrameLayout imgMultiRollOneShimmer;

  @NonNull
  public final ImageView imgMultiRollThree;

  @NonNull
  public final ShimmerFrameLayout imgMultiRollThreeShimmer;

  @NonNull
  public final ImageView imgMultiRollTwo;

  @NonNull
  public final ShimmerFrameLayout imgMultiRollTwoShimmer;

  @NonNull
  public final LinearLayout llMultiRollPicsParent;

  @NonNull
  public final TextView multiRollDataNotExist;

  @NonNull
  public final LinearLayout multiRollLoadingView;

  @NonNull
  public final RelativeLayout rlMultiRollFailureCnt;

  @NonNull
  public final TextView tvMultiRollQuestionBottom;

  @NonNull
  public final TextView tvMultiRollQuestionTop;

  protected RowMultiRouletteIncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMultiRollRetry, FrameLayout flImgMultiRollFour, FrameLayout flImgMultiRollOne,
      FrameLayout flImgMultiRollThree, FrameLayout flImgMultiRollTwo, ImageView imgMultiRollFour,
      ShimmerFrameLayout imgMultiRollFourShimmer, LottieAnimationView imgMultiRollLikeFourLottie,
      LottieAnimationView imgMultiRollLikeOneLottie,
      LottieAnimationView imgMultiRollLikeThreeLottie,
      LottieAnimationView imgMultiRollLikeTwoLottie, ImageView imgMultiRollOne,
      ShimmerFrameLayout imgMultiRollOneShimmer, ImageView imgMultiRollThree,
      ShimmerFrameLayout imgMultiRollThreeShimmer, ImageView imgMultiRollTwo,
      ShimmerFrameLayout imgMultiRollTwoShimmer, LinearLayout llMultiRollPicsParent,
      TextView multiRollDataNotExist, LinearLayout multiRollLoadingView,
      RelativeLayout rlMultiRollFailureCnt, TextView tvMultiRollQuestionBottom,
      TextView tvMultiRollQuestionTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiRollRetry = btnMultiRollRetry;
    this.flImgMultiRollFour = flImgMultiRollFour;
    this.flImgMultiRollOne = flImgMultiRollOne;
    this.flImgMultiRollThree = flImgMultiRollThree;
    this.flImgMultiRollTwo = flImgMultiRollTwo;
    this.imgMultiRollFour = imgMultiRollFour;
    this.imgMultiRollFourShimmer = imgMultiRollFourShimmer;
    this.imgMultiRollLikeFourLottie = imgMultiRollLikeFourLottie;
    this.imgMultiRollLikeOneLottie = imgMultiRollLikeOneLottie;
    this.imgMultiRollLikeThreeLottie = imgMultiRollLikeThreeLottie;
    this.imgMultiRollLikeTwoLottie = imgMultiRollLikeTwoLottie;
    this.imgMultiRollOne = imgMultiRollOne;
    this.imgMultiRollOneShimmer = imgMultiRollOneShimmer;
    this.imgMultiRollThree = imgMultiRollThree;
    this.imgMultiRollThreeShimmer = imgMultiRollThreeShimmer;
    this.imgMultiRollTwo = imgMultiRollTwo;
    this.imgMultiRollTwoShimmer = imgMultiRollTwoShimmer;
    this.llMultiRollPicsParent = llMultiRollPicsParent;
    this.multiRollDataNotExist = multiRollDataNotExist;
    this.multiRollLoadingView = multiRollLoadingView;
    this.rlMultiRollFailureCnt = rlMultiRollFailureCnt;
    this.tvMultiRollQuestionBottom = tvMultiRollQuestionBottom;
    this.tvMultiRollQuestionTop = tvMultiRollQuestionTop;
  }

  @NonNull
  public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMultiRouletteIncBinding>inflateInternal(inflater, R.layout.row_multi_roulette_inc, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiRouletteIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMultiRouletteIncBinding>inflateInternal(inflater, R.layout.row_multi_roulette_inc, null, false, component);
  }

  public static RowMultiRouletteIncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiRouletteIncBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMultiRouletteIncBinding)bind(component, view, R.layout.row_multi_roulette_inc);
  }
}
