package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoRotate;

  @NonNull
  public final ImageView imvCommentVideo;

  @NonNull
  public final ImageView imvSocialLikedVideo;

  @NonNull
  public final ImageView imvSocialShare;

  @NonNull
  public final ImageView imvSocialUnlikeVideo;

  @NonNull
  public final ImageView imvViewNumberVideo;

  @NonNull
  public final RelativeLayout rlExoPlayerLayout;

  @NonNull
  public final RelativeLayout rlExoProgressContainer;

  @NonNull
  public final RelativeLayout rlImvNetworkError;

  @NonNull
  public final RelativeLayout rlImvPauseVideo;

  @NonNull
  public final RelativeLayout rlImvPlayVideo;

  @NonNull
  public final RelativeLayout rlImvReplayVideo;

  @NonNull
  public final LinearLayout rlSocialBottomBar;

  @NonNull
  public final TextView tvPlayerLikeCount;

  @NonNull
  public final TextView tvSocialCommentCount;

  @NonNull
  public final TextView tvViewCountTxt;

  protected ExoPlayerControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoRotate, ImageView imvCommentVideo, ImageView imvSocialLikedVideo,
      ImageView imvSocialShare, ImageView imvSocialUnlikeVideo, ImageView imvViewNumberVideo,
      RelativeLayout rlExoPlayerLayout, RelativeLayout rlExoProgressContainer,
      RelativeLayout rlImvNetworkError, RelativeLayout rlImvPauseVideo,
      RelativeLayout rlImvPlayVideo, RelativeLayout rlImvReplayVideo,
      LinearLayout rlSocialBottomBar, TextView tvPlayerLikeCount, TextView tvSocialCommentCount,
      TextView tvViewCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoRotate = exoRotate;
    this.imvCommentVideo = imvCommentVideo;
    this.imvSocialLikedVideo = imvSocialLikedVideo;
    this.imvSocialShare = imvSocialShare;
    this.imvSocialUnlikeVideo = imvSocialUnlikeVideo;
    this.imvViewNumberVideo = imvViewNumberVideo;
    this.rlExoPlayerLayout = rlExoPlayerLayout;
    this.rlExoProgressContainer = rlExoProgressContainer;
    this.rlImvNetworkError = rlImvNetworkError;
    this.rlImvPauseVideo = rlImvPauseVideo;
    this.rlImvPlayVideo = rlImvPlayVideo;
    this.rlImvReplayVideo = rlImvReplayVideo;
    this.rlSocialBottomBar = rlSocialBottomBar;
    this.tvPlayerLikeCount = tvPlayerLikeCount;
    this.tvSocialCommentCount = tvSocialCommentCount;
    this.tvViewCountTxt = tvViewCountTxt;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, null, false, component);
  }

  public static ExoPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlayerControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
  }
}
