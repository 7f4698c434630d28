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

import org.welvoria.school.R;

public abstract class RowChatVideoReceiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoChatCntReceive;

  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final ImageView imvPlayBtnReceive;

  @NonNull
  public final ImageView ivVideoMessageReceive;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  @NonNull
  public final ProgressBar pbLoadingVideoReceive;

  @NonNull
  public final TextView textMessageTimeReceive;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  protected RowChatVideoReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoChatCntReceive, ImageView imvMessageAvatar, ImageView imvPlayBtnReceive,
      ImageView ivVideoMessageReceive, LinearLayout llFileSize, LinearLayout llReply,
      ContentLoadingProgressBar pbDownloadImage, ProgressBar pbLoadingVideoReceive,
      TextView textMessageTimeReceive, TextView tvFileSize, TextView tvReplyName,
      TextView tvReplyText, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoChatCntReceive = flVideoChatCntReceive;
    this.imvMessageAvatar = imvMessageAvatar;
    this.imvPlayBtnReceive = imvPlayBtnReceive;
    this.ivVideoMessageReceive = ivVideoMessageReceive;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingVideoReceive = pbLoadingVideoReceive;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoReceiveBinding>inflateInternal(inflater, R.layout.row_chat_video_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatVideoReceiveBinding>inflateInternal(inflater, R.layout.row_chat_video_receive, null, false, component);
  }

  public static RowChatVideoReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatVideoReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatVideoReceiveBinding)bind(component, view, R.layout.row_chat_video_receive);
  }
}
