package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;

import org.welvoria.school.R;

public abstract class RowGalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgGalleryTitle;

  @NonNull
  public final LottieAnimationView imgLoadingLottie;

  @NonNull
  public final PhotoView imvGalleryDetailBgr;

  @NonNull
  public final ImageView imvGallerySocialLike;

  @NonNull
  public final ImageView imvGallerySocialUnlike;

  @NonNull
  public final ImageView imvSocialComment;

  @NonNull
  public final ImageView imvSocialShare;

  @NonNull
  public final LinearLayout llSocialIconsCnt;

  @NonNull
  public final ProgressBar pvLoadingGalleryDetail;

  @NonNull
  public final ProgressBar pvShareLoading;

  @NonNull
  public final LinearLayout shimmerContentGalley;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderGalley;

  @NonNull
  public final TextView tvSocialCommentCount;

  @NonNull
  public final TextView tvSocialLikeCount;

  protected RowGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgGalleryTitle, LottieAnimationView imgLoadingLottie, PhotoView imvGalleryDetailBgr,
      ImageView imvGallerySocialLike, ImageView imvGallerySocialUnlike, ImageView imvSocialComment,
      ImageView imvSocialShare, LinearLayout llSocialIconsCnt, ProgressBar pvLoadingGalleryDetail,
      ProgressBar pvShareLoading, LinearLayout shimmerContentGalley,
      ShimmerFrameLayout shimmerHolderGalley, TextView tvSocialCommentCount,
      TextView tvSocialLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGalleryTitle = imgGalleryTitle;
    this.imgLoadingLottie = imgLoadingLottie;
    this.imvGalleryDetailBgr = imvGalleryDetailBgr;
    this.imvGallerySocialLike = imvGallerySocialLike;
    this.imvGallerySocialUnlike = imvGallerySocialUnlike;
    this.imvSocialComment = imvSocialComment;
    this.imvSocialShare = imvSocialShare;
    this.llSocialIconsCnt = llSocialIconsCnt;
    this.pvLoadingGalleryDetail = pvLoadingGalleryDetail;
    this.pvShareLoading = pvShareLoading;
    this.shimmerContentGalley = shimmerContentGalley;
    this.shimmerHolderGalley = shimmerHolderGalley;
    this.tvSocialCommentCount = tvSocialCommentCount;
    this.tvSocialLikeCount = tvSocialLikeCount;
  }

  @NonNull
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGalleryDetailBinding>inflateInternal(inflater, R.layout.row_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGalleryDetailBinding>inflateInternal(inflater, R.layout.row_gallery_detail, null, false, component);
  }

  public static RowGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGalleryDetailBinding)bind(component, view, R.layout.row_gallery_detail);
  }
}
