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

public abstract class BmrstudentexerciseItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bmrExerciseBtnDelete;

  @NonNull
  public final ProgressBar bmrExerciseDeleteProgress;

  @NonNull
  public final TextView tvBmrAddExerciseName;

  @NonNull
  public final TextView tvExerciseUnit;

  protected BmrstudentexerciseItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bmrExerciseBtnDelete, ProgressBar bmrExerciseDeleteProgress,
      TextView tvBmrAddExerciseName, TextView tvExerciseUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrExerciseBtnDelete = bmrExerciseBtnDelete;
    this.bmrExerciseDeleteProgress = bmrExerciseDeleteProgress;
    this.tvBmrAddExerciseName = tvBmrAddExerciseName;
    this.tvExerciseUnit = tvExerciseUnit;
  }

  @NonNull
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrstudentexerciseItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentexercise_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrstudentexerciseItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentexercise_itemview, null, false, component);
  }

  public static BmrstudentexerciseItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrstudentexerciseItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrstudentexerciseItemviewBinding)bind(component, view, R.layout.bmrstudentexercise_itemview);
  }
}
