package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowQuestionTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQuestionContainer;

  @NonNull
  public final TextView tvQuestionTitle;

  protected RowQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQuestionContainer, TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuestionContainer = flQuestionContainer;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionTextBinding>inflateInternal(inflater, R.layout.row_question_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuestionTextBinding>inflateInternal(inflater, R.layout.row_question_text, null, false, component);
  }

  public static RowQuestionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuestionTextBinding)bind(component, view, R.layout.row_question_text);
  }
}
