package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageView imvAudioCommentSound;

  @NonNull
  public final ImageView imvAudioPauseMusic;

  @NonNull
  public final ImageView imvAudioPlayMusic;

  @NonNull
  public final TextView imvAudioSocialLikeCount;

  @NonNull
  public final ImageView imvAudioSocialLikeSound;

  @NonNull
  public final ImageView imvAudioSocialShare;

  @NonNull
  public final ImageView imvAudioSocialUnlikeSound;

  @NonNull
  public final ImageView imvCloseAudioPlayer;

  @NonNull
  public final ProgressBar pvAudioPlayer;

  @NonNull
  public final RelativeLayout rlPlayerParent;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioSocialCommentCount;

  @NonNull
  public final TextView tvAudioViewCount;

  protected FragMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioSeekBar, ImageView imvAudioCommentSound, ImageView imvAudioPauseMusic,
      ImageView imvAudioPlayMusic, TextView imvAudioSocialLikeCount,
      ImageView imvAudioSocialLikeSound, ImageView imvAudioSocialShare,
      ImageView imvAudioSocialUnlikeSound, ImageView imvCloseAudioPlayer, ProgressBar pvAudioPlayer,
      RelativeLayout rlPlayerParent, TextView tvAudioDuration, TextView tvAudioName,
      TextView tvAudioSocialCommentCount, TextView tvAudioViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.imvAudioCommentSound = imvAudioCommentSound;
    this.imvAudioPauseMusic = imvAudioPauseMusic;
    this.imvAudioPlayMusic = imvAudioPlayMusic;
    this.imvAudioSocialLikeCount = imvAudioSocialLikeCount;
    this.imvAudioSocialLikeSound = imvAudioSocialLikeSound;
    this.imvAudioSocialShare = imvAudioSocialShare;
    this.imvAudioSocialUnlikeSound = imvAudioSocialUnlikeSound;
    this.imvCloseAudioPlayer = imvCloseAudioPlayer;
    this.pvAudioPlayer = pvAudioPlayer;
    this.rlPlayerParent = rlPlayerParent;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioSocialCommentCount = tvAudioSocialCommentCount;
    this.tvAudioViewCount = tvAudioViewCount;
  }

  @NonNull
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMusicPlayerBinding>inflateInternal(inflater, R.layout.frag_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMusicPlayerBinding>inflateInternal(inflater, R.layout.frag_music_player, null, false, component);
  }

  public static FragMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMusicPlayerBinding)bind(component, view, R.layout.frag_music_player);
  }
}
