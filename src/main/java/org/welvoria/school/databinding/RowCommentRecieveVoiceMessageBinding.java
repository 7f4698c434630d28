package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowCommentRecieveVoiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageView btnVoicePause;

  @NonNull
  public final ImageView btnVoicePlay;

  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  @NonNull
  public final TextView tvUserName;

  protected RowCommentRecieveVoiceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar audioSeekBar, ImageView btnVoicePause, ImageView btnVoicePlay,
      ImageView imvMessageAvatar, LinearLayout llReciveMessageReply, TextView textMessageTime,
      TextView textReciveMessageReply, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.btnVoicePause = btnVoicePause;
    this.btnVoicePlay = btnVoicePlay;
    this.imvMessageAvatar = imvMessageAvatar;
    this.llReciveMessageReply = llReciveMessageReply;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentRecieveVoiceMessageBinding>inflateInternal(inflater, R.layout.row_comment_recieve_voice_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentRecieveVoiceMessageBinding>inflateInternal(inflater, R.layout.row_comment_recieve_voice_message, null, false, component);
  }

  public static RowCommentRecieveVoiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentRecieveVoiceMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCommentRecieveVoiceMessageBinding)bind(component, view, R.layout.row_comment_recieve_voice_message);
  }
}
