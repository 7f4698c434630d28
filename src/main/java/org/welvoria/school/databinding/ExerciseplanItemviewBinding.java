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

public abstract class ExerciseplanItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView exerciseDate;

  @NonNull
  public final ProgressBar exerciseDeleteProgress;

  @NonNull
  public final ImageView ivExerciseDelete;

  @NonNull
  public final TextView tvExercisePlanName;

  protected ExerciseplanItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exerciseDate, ProgressBar exerciseDeleteProgress, ImageView ivExerciseDelete,
      TextView tvExercisePlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseDate = exerciseDate;
    this.exerciseDeleteProgress = exerciseDeleteProgress;
    this.ivExerciseDelete = ivExerciseDelete;
    this.tvExercisePlanName = tvExercisePlanName;
  }

  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseplanItemviewBinding>inflateInternal(inflater, R.layout.exerciseplan_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExerciseplanItemviewBinding>inflateInternal(inflater, R.layout.exerciseplan_itemview, null, false, component);
  }

  public static ExerciseplanItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseplanItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExerciseplanItemviewBinding)bind(component, view, R.layout.exerciseplan_itemview);
  }
}
