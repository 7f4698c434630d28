/*
 * Holds typed references to each addressable view of the audio player layout and offers static
 * inflate and bind entry points for R.layout.view_audio_player. Callers go through inflate or
 * bind, which end in ViewDataBinding.inflateInternal or the inherited bind. These return a
 * concrete subclass that resolves the views and passes them into the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component, and the
 * overloads that take one are marked deprecated.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final AppCompatImageView imvAudioCommentSound;

  @NonNull
  public final ImageView imvAudioPauseMusic;

  @NonNull
  public final ImageView imvAudioPlayMusic;

  /**
   * Typed as a TextView, not an image view, so text methods apply to it.
   */
  @NonNull
  public final TextView imvAudioSocialLikeCount;

  @NonNull
  public final AppCompatImageView imvAudioSocialLikeSound;

  @NonNull
  public final AppCompatImageView imvAudioSocialShare;

  @NonNull
  public final AppCompatImageView imvAudioSocialUnlikeSound;

  @NonNull
  public final ImageView imvCloseAudioPlayer;

  @NonNull
  public final LinearLayout llAudioPlayerSocialIcons;

  @NonNull
  public final LinearLayout llAudioSocialMusic;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * Progress indicator of the player layout; nothing here sets its visibility or progress.
   */
  @NonNull
  public final ProgressBar pvAudioPlayer;

  @NonNull
  public final RelativeLayout rlAudioName;

  @NonNull
  public final AppCompatTextView tvAudioCurrentTime;

  @NonNull
  public final AppCompatTextView tvAudioDuration;

  @NonNull
  public final AppCompatTextView tvAudioName;

  @NonNull
  public final TextView tvAudioSocialCommentCount;

  /**
   * Parameters follow alphabetical order of the field names, not layout order. A subclass must
   * pass each view in the matching position, for example the SeekBar first and the comment-count
   * TextView last, or the fields get the wrong views.
   */
  protected ViewAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioSeekBar, AppCompatImageView imvAudioCommentSound, ImageView imvAudioPauseMusic,
      ImageView imvAudioPlayMusic, TextView imvAudioSocialLikeCount,
      AppCompatImageView imvAudioSocialLikeSound, AppCompatImageView imvAudioSocialShare,
      AppCompatImageView imvAudioSocialUnlikeSound, ImageView imvCloseAudioPlayer,
      LinearLayout llAudioPlayerSocialIcons, LinearLayout llAudioSocialMusic, LinearLayout llSeekBar,
      ProgressBar pvAudioPlayer, RelativeLayout rlAudioName, AppCompatTextView tvAudioCurrentTime,
      AppCompatTextView tvAudioDuration, AppCompatTextView tvAudioName,
      TextView tvAudioSocialCommentCount) {
    // Tells the base class how many observable local fields to reserve; both subclasses in this
    // document pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment with no checks; the @NonNull on each field relies on the subclass finding
    // every view.
    this.audioSeekBar = audioSeekBar;
    this.imvAudioCommentSound = imvAudioCommentSound;
    this.imvAudioPauseMusic = imvAudioPauseMusic;
    this.imvAudioPlayMusic = imvAudioPlayMusic;
    this.imvAudioSocialLikeCount = imvAudioSocialLikeCount;
    this.imvAudioSocialLikeSound = imvAudioSocialLikeSound;
    this.imvAudioSocialShare = imvAudioSocialShare;
    this.imvAudioSocialUnlikeSound = imvAudioSocialUnlikeSound;
    this.imvCloseAudioPlayer = imvCloseAudioPlayer;
    this.llAudioPlayerSocialIcons = llAudioPlayerSocialIcons;
    this.llAudioSocialMusic = llAudioSocialMusic;
    this.llSeekBar = llSeekBar;
    this.pvAudioPlayer = pvAudioPlayer;
    this.rlAudioName = rlAudioName;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioSocialCommentCount = tvAudioSocialCommentCount;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated player to root; false only uses root, if given, as the
    // parent context.
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, null, false, component);
  }

  public static ViewAudioPlayerBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, but for a view already on screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the inherited bind to return the binding class tied to
    // R.layout.view_audio_player for this view.
    return (ViewAudioPlayerBinding)bind(component, view, R.layout.view_audio_player);
  }
}
