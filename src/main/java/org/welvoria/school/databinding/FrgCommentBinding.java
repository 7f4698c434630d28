package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FrgCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSendComment;

  @NonNull
  public final ConstraintLayout clCommentParentLayout;

  @NonNull
  public final EditText etCommentType;

  @NonNull
  public final PartialLoadingViewBinding pvLoadingComment;

  @NonNull
  public final RecyclerView rcCommentList;

  @NonNull
  public final SwipeRefreshLayout refreshComment;

  @NonNull
  public final View vSpaceBar;

  protected FrgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSendComment, ConstraintLayout clCommentParentLayout, EditText etCommentType,
      PartialLoadingViewBinding pvLoadingComment, RecyclerView rcCommentList,
      SwipeRefreshLayout refreshComment, View vSpaceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComment = btnSendComment;
    this.clCommentParentLayout = clCommentParentLayout;
    this.etCommentType = etCommentType;
    this.pvLoadingComment = pvLoadingComment;
    this.rcCommentList = rcCommentList;
    this.refreshComment = refreshComment;
    this.vSpaceBar = vSpaceBar;
  }

  @NonNull
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCommentBinding>inflateInternal(inflater, R.layout.frg_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCommentBinding>inflateInternal(inflater, R.layout.frg_comment, null, false, component);
  }

  public static FrgCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCommentBinding)bind(component, view, R.layout.frg_comment);
  }
}
