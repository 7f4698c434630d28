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

import org.welvoria.school.R;
import org.welvoria.school.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

public abstract class RowChatVoiceReceiveBinding extends ViewDataBinding {
  @NonNull
  public final WaveformSeekBar audioSeekBarReceive;

  @NonNull
  public final ImageView btnVoicePauseReceive;

  @NonNull
  public final ImageView btnVoicePlayReceive;

  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ProgressBar pbLoadingMusicReceive;

  @NonNull
  public final TextView textMessageTimeReceive;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoiceTime;

  protected RowChatVoiceReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveformSeekBar audioSeekBarReceive, ImageView btnVoicePauseReceive,
      ImageView btnVoicePlayReceive, LinearLayout chatMessageView, ImageView imvMessageAvatar,
      LinearLayout llReply, ProgressBar pbLoadingMusicReceive, TextView textMessageTimeReceive,
      TextView tvReplyName, TextView tvReplyText, TextView tvUserName, TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBarReceive = audioSeekBarReceive;
    this.btnVoicePauseReceive = btnVoicePauseReceive;
    this.btnVoicePlayReceive = btnVoicePlayReceive;
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.llReply = llReply;
    this.pbLoadingMusicReceive = pbLoadingMusicReceive;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceReceiveBinding>inflateInternal(inflater, R.layout.row_chat_voice_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVoiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceReceiveBinding>inflateInternal(inflater, R.layout.row_chat_voice_receive, null, false, component);
  }

  public static RowChatVoiceReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatVoiceReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatVoiceReceiveBinding)bind(component, view, R.layout.row_chat_voice_receive);
  }
}
