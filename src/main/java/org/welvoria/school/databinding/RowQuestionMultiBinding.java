package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowQuestionMultiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMultiQuestionImgCon;

  @NonNull
  public final LinearLayout llCheckListContainer;

  @NonNull
  public final TextView tvQuestionTitleMulti;

  protected RowQuestionMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMultiQuestionImgCon, LinearLayout llCheckListContainer,
      TextView tvQuestionTitleMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMultiQuestionImgCon = flMultiQuestionImgCon;
    this.llCheckListContainer = llCheckListContainer;
    this.tvQuestionTitleMulti = tvQuestionTitleMulti;
  }

  @NonNull
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionMultiBinding>inflateInternal(inflater, R.layout.row_question_multi, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuestionMultiBinding>inflateInternal(inflater, R.layout.row_question_multi, null, false, component);
  }

  public static RowQuestionMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuestionMultiBinding)bind(component, view, R.layout.row_question_multi);
  }
}
