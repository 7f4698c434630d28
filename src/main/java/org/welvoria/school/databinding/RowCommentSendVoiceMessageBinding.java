package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowCommentSendVoiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageView btnVoicePause;

  @NonNull
  public final ImageView btnVoicePlay;

  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final ProgressBar pbPendingSend;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  protected RowCommentSendVoiceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar audioSeekBar, ImageView btnVoicePause, ImageView btnVoicePlay,
      LinearLayout chatMessageView, LinearLayout llReciveMessageReply, ProgressBar pbPendingSend,
      TextView textMessageTime, TextView textReciveMessageReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.btnVoicePause = btnVoicePause;
    this.btnVoicePlay = btnVoicePlay;
    this.chatMessageView = chatMessageView;
    this.llReciveMessageReply = llReciveMessageReply;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
  }

  @NonNull
  public static RowCommentSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendVoiceMessageBinding>inflateInternal(inflater, R.layout.row_comment_send_voice_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSendVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendVoiceMessageBinding>inflateInternal(inflater, R.layout.row_comment_send_voice_message, null, false, component);
  }

  public static RowCommentSendVoiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentSendVoiceMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCommentSendVoiceMessageBinding)bind(component, view, R.layout.row_comment_send_voice_message);
  }
}
