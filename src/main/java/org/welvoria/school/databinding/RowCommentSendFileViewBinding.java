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

public abstract class RowCommentSendFileViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMessageView;

  @NonNull
  public final ImageView ivFileShow;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final ProgressBar pbPendingSend;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  protected RowCommentSendFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chatMessageView, ImageView ivFileShow,
      LinearLayout llReciveMessageReply, ProgressBar pbPendingSend, TextView textMessageBody,
      TextView textMessageTime, TextView textReciveMessageReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.ivFileShow = ivFileShow;
    this.llReciveMessageReply = llReciveMessageReply;
    this.pbPendingSend = pbPendingSend;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
  }

  @NonNull
  public static RowCommentSendFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSendFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendFileViewBinding>inflateInternal(inflater, R.layout.row_comment_send_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentSendFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSendFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentSendFileViewBinding>inflateInternal(inflater, R.layout.row_comment_send_file_view, null, false, component);
  }

  public static RowCommentSendFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentSendFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentSendFileViewBinding)bind(component, view, R.layout.row_comment_send_file_view);
  }
}
