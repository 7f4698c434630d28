package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowCommentReceiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  @NonNull
  public final TextView tvUserName;

  protected RowCommentReceiveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvMessageAvatar, ImageView ivPlayVideo,
      LinearLayout llReciveMessageReply, TextView textMessageBody, TextView textMessageTime,
      TextView textReciveMessageReply, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivPlayVideo = ivPlayVideo;
    this.llReciveMessageReply = llReciveMessageReply;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowCommentReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentReceiveVideoBinding>inflateInternal(inflater, R.layout.row_comment_receive_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentReceiveVideoBinding>inflateInternal(inflater, R.layout.row_comment_receive_video, null, false, component);
  }

  public static RowCommentReceiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentReceiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentReceiveVideoBinding)bind(component, view, R.layout.row_comment_receive_video);
  }
}
