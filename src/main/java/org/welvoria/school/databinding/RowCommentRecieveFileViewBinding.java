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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowCommentRecieveFileViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnFileDownload;

  @NonNull
  public final FrameLayout btnFileShow;

  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final ImageView ivFileShow;

  @NonNull
  public final LinearLayout llReciveMessageReply;

  @NonNull
  public final MotionLayout motionFileLayout;

  @NonNull
  public final ProgressBar progressDownBar;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textReciveMessageReply;

  @NonNull
  public final TextView tvUserName;

  protected RowCommentRecieveFileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnFileDownload, FrameLayout btnFileShow,
      ImageView imvMessageAvatar, ImageView ivFileDownload, ImageView ivFileShow,
      LinearLayout llReciveMessageReply, MotionLayout motionFileLayout, ProgressBar progressDownBar,
      TextView textMessageBody, TextView textMessageTime, TextView textReciveMessageReply,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFileDownload = btnFileDownload;
    this.btnFileShow = btnFileShow;
    this.imvMessageAvatar = imvMessageAvatar;
    this.ivFileDownload = ivFileDownload;
    this.ivFileShow = ivFileShow;
    this.llReciveMessageReply = llReciveMessageReply;
    this.motionFileLayout = motionFileLayout;
    this.progressDownBar = progressDownBar;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.textReciveMessageReply = textReciveMessageReply;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentRecieveFileViewBinding>inflateInternal(inflater, R.layout.row_comment_recieve_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentRecieveFileViewBinding>inflateInternal(inflater, R.layout.row_comment_recieve_file_view, null, false, component);
  }

  public static RowCommentRecieveFileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentRecieveFileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCommentRecieveFileViewBinding)bind(component, view, R.layout.row_comment_recieve_file_view);
  }
}
