package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class RowChatFileSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReUpload;

  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageButton ivFileDownloadSend;

  @NonNull
  public final ImageButton ivFileShow;

  @NonNull
  public final ImageView ivSendingFailed;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ContentLoadingProgressBar pbCircleProgress;

  @NonNull
  public final ProgressBar pbLoadingDownloadSend;

  @NonNull
  public final LottieAnimationView pbPendingSend;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTimeSend;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  protected RowChatFileSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReUpload, LinearLayout chatMessageView, LinearLayout fileContainer,
      ImageView ivDismiss, ImageButton ivFileDownloadSend, ImageButton ivFileShow,
      ImageView ivSendingFailed, LinearLayout llFileSize, LinearLayout llReply,
      LinearLayout messageLayout, ContentLoadingProgressBar pbCircleProgress,
      ProgressBar pbLoadingDownloadSend, LottieAnimationView pbPendingSend,
      TextView textMessageBody, TextView textMessageTimeSend, TextView tvFileSize,
      TextView tvReplyName, TextView tvReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReUpload = btnReUpload;
    this.chatMessageView = chatMessageView;
    this.fileContainer = fileContainer;
    this.ivDismiss = ivDismiss;
    this.ivFileDownloadSend = ivFileDownloadSend;
    this.ivFileShow = ivFileShow;
    this.ivSendingFailed = ivSendingFailed;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.pbCircleProgress = pbCircleProgress;
    this.pbLoadingDownloadSend = pbLoadingDownloadSend;
    this.pbPendingSend = pbPendingSend;
    this.textMessageBody = textMessageBody;
    this.textMessageTimeSend = textMessageTimeSend;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatFileSendBinding>inflateInternal(inflater, R.layout.row_chat_file_send, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatFileSendBinding>inflateInternal(inflater, R.layout.row_chat_file_send, null, false, component);
  }

  public static RowChatFileSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatFileSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatFileSendBinding)bind(component, view, R.layout.row_chat_file_send);
  }
}
