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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowChatImageReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final ImageView ivImageMessageReceive;

  @NonNull
  public final LinearLayout llFileSize;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ContentLoadingProgressBar pbDownloadImage;

  @NonNull
  public final ProgressBar pbLoadingImage;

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

  protected RowChatImageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvMessageAvatar, ImageView ivImageMessageReceive, LinearLayout llFileSize,
      LinearLayout llReply, ContentLoadingProgressBar pbDownloadImage, ProgressBar pbLoadingImage,
      TextView textMessageTimeReceive, TextView tvFileSize, TextView tvReplyName,
      TextView tvReplyText, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivImageMessageReceive = ivImageMessageReceive;
    this.llFileSize = llFileSize;
    this.llReply = llReply;
    this.pbDownloadImage = pbDownloadImage;
    this.pbLoadingImage = pbLoadingImage;
    this.textMessageTimeReceive = textMessageTimeReceive;
    this.tvFileSize = tvFileSize;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatImageReceiveBinding>inflateInternal(inflater, R.layout.row_chat_image_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatImageReceiveBinding>inflateInternal(inflater, R.layout.row_chat_image_receive, null, false, component);
  }

  public static RowChatImageReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatImageReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatImageReceiveBinding)bind(component, view, R.layout.row_chat_image_receive);
  }
}
