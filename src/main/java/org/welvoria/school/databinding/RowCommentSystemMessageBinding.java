package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowCommentSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSystemMessageTxt;

  protected RowCommentSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSystemMessageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSystemMessageTxt = tvSystemMessageTxt;
  }

  @NonNull
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentSystemMessageBinding>inflateInternal(inflater, R.layout.row_comment_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCommentSystemMessageBinding>inflateInternal(inflater, R.layout.row_comment_system_message, null, false, component);
  }

  public static RowCommentSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCommentSystemMessageBinding)bind(component, view, R.layout.row_comment_system_message);
  }
}
