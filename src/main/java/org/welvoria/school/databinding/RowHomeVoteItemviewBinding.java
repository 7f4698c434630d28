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

public abstract class RowHomeVoteItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTileSimple;

  @NonNull
  public final RelativeLayout llTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimpleHover;

  @NonNull
  public final View shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeVoteItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTileSimple, RelativeLayout llTileSimple, LottieAnimationView lottieTileSimple,
      LottieAnimationView lottieTileSimpleHover, View shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.lottieTileSimple = lottieTileSimple;
    this.lottieTileSimpleHover = lottieTileSimpleHover;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeVoteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeVoteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeVoteItemviewBinding>inflateInternal(inflater, R.layout.row_home_vote_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeVoteItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeVoteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeVoteItemviewBinding>inflateInternal(inflater, R.layout.row_home_vote_itemview, null, false, component);
  }

  public static RowHomeVoteItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeVoteItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeVoteItemviewBinding)bind(component, view, R.layout.row_home_vote_itemview);
  }
}
