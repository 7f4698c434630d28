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

import org.welvoria.school.R;
import org.welvoria.school.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

public abstract class RowChatVoiceSendBinding extends ViewDataBinding {
  @NonNull
  public final WaveformSeekBar audioSeekBarSend;

  @NonNull
  public final ImageView btnVoicePauseSend;

  @NonNull
  public final ImageView btnVoicePlaySend;

  @NonNull
  public final ImageView btnVoiceUploadSend;

  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final ImageView ivSendingFailed;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar pbLoadingMusicSend;

  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvVoiceTime;

  protected RowChatVoiceSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveformSeekBar audioSeekBarSend, ImageView btnVoicePauseSend, ImageView btnVoicePlaySend,
      ImageView btnVoiceUploadSend, LinearLayout chatMessageView, ImageView ivSendingFailed,
      LinearLayout llReply, LinearLayout llSeekBar, LinearLayout messageLayout,
      ProgressBar pbLoadingMusicSend, LottieAnimationView pbPendingSend,
      TextView textMessageTimeSend, TextView tvReplyName, TextView tvReplyText,
      TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBarSend = audioSeekBarSend;
    this.btnVoicePauseSend = btnVoicePauseSend;
    this.btnVoicePlaySend = btnVoicePlaySend;
    this.btnVoiceUploadSend = btnVoiceUploadSend;
    this.chatMessageView = chatMessageView;
    this.ivSendingFailed = ivSendingFailed;
    this.llReply = llReply;
    this.llSeekBar = llSeekBar;
    this.messageLayout = messageLayout;
    this.pbLoadingMusicSend = pbLoadingMusicSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceSendBinding>inflateInternal(inflater, R.layout.row_chat_voice_send, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVoiceSendBinding>inflateInternal(inflater, R.layout.row_chat_voice_send, null, false, component);
  }

  public static RowChatVoiceSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatVoiceSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatVoiceSendBinding)bind(component, view, R.layout.row_chat_voice_send);
  }
}
