package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.welvoria.school.R;

public abstract class RowChatVideoSendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnReSend;

  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final FrameLayout flVideoButtons;

  @NonNull
  public final FrameLayout flVideoChatCntSend;

  @NonNull
  public final ImageView imvPlayBtnSend;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSendingFailed;

  @NonNull
  public final ImageView ivVideoMessageSend;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar pbCircleProgress;

  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  @NonNull
  public final ProgressBar pbLoadingVideoSend;

  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  protected RowChatVideoSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnReSend, LinearLayout chatMessageView, FrameLayout flVideoButtons,
      FrameLayout flVideoChatCntSend, ImageView imvPlayBtnSend, ImageView ivDismiss,
      ImageView ivSendingFailed, ImageView ivVideoMessageSend, LinearLayout llFileSize,
      LinearLayout llReply, LinearLayout messageLayout, ProgressBar pbCircleProgress,
      ContentLoadingProgressBar pbDownloadImage, ProgressBar pbLoadingVideoSend,
      LottieAnimationView pbPendingSend, TextView textMessageTimeSend, TextView tvFileSize,
      TextView tvReplyName, TextView tvReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSend = btnReSend;
    this.chatMessageView = chatMessageView;
    this.flVideoButtons = flVideoButtons;
    this.flVideoChatCntSend = flVideoChatCntSend;
    this.imvPlayBtnSend = imvPlayBtnSend;
    this.ivDismiss = ivDismiss;
    this.ivSendingFailed = ivSendingFailed;
    this.ivVideoMessageSend = ivVideoMessageSend;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbCircleProgress = pbCircleProgress;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingVideoSend = pbLoadingVideoSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoSendBinding>inflateInternal(inflater, R.layout.row_chat_video_send, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoSendBinding>inflateInternal(inflater, R.layout.row_chat_video_send, null, false, component);
  }

  public static RowChatVideoSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatVideoSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatVideoSendBinding)bind(component, view, R.layout.row_chat_video_send);
  }
}
