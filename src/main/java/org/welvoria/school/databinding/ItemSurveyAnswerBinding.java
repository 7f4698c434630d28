package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ItemSurveyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSurveyAnswerSelected;

  @NonNull
  public final ProgressBar pbSurveyAnswerPending;

  @NonNull
  public final ProgressBar pbSurveyAnswerPercent;

  @NonNull
  public final TextView tvSurveyAnswerPercent;

  @NonNull
  public final TextView tvSurveyAnswerTitle;

  protected ItemSurveyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSurveyAnswerSelected, ProgressBar pbSurveyAnswerPending,
      ProgressBar pbSurveyAnswerPercent, TextView tvSurveyAnswerPercent,
      TextView tvSurveyAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSurveyAnswerSelected = ivSurveyAnswerSelected;
    this.pbSurveyAnswerPending = pbSurveyAnswerPending;
    this.pbSurveyAnswerPercent = pbSurveyAnswerPercent;
    this.tvSurveyAnswerPercent = tvSurveyAnswerPercent;
    this.tvSurveyAnswerTitle = tvSurveyAnswerTitle;
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyAnswerBinding>inflateInternal(inflater, R.layout.item_survey_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyAnswerBinding>inflateInternal(inflater, R.layout.item_survey_answer, null, false, component);
  }

  public static ItemSurveyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyAnswerBinding)bind(component, view, R.layout.item_survey_answer);
  }
}
