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

public abstract class BmrSelectExerciseItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExerciseCategoryTitle;

  protected BmrSelectExerciseItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExerciseCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExerciseCategoryTitle = tvExerciseCategoryTitle;
  }

  @NonNull
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrSelectExerciseItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_exercise_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrSelectExerciseItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_exercise_itemview, null, false, component);
  }

  public static BmrSelectExerciseItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrSelectExerciseItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrSelectExerciseItemviewBinding)bind(component, view, R.layout.bmr_select_exercise_itemview);
  }
}
