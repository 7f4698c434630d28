package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.model.painandgain.remote.ExerciseProgramResult;

public abstract class ItemExerciseProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ProgressBar exerciseDeleteProgress;

  @Bindable
  protected ExerciseProgramResult mProgram;

  protected ItemExerciseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView btnShare, ProgressBar exerciseDeleteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.exerciseDeleteProgress = exerciseDeleteProgress;
  }

  public abstract void setProgram(@Nullable ExerciseProgramResult program);

  @Nullable
  public ExerciseProgramResult getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseProgramBinding>inflateInternal(inflater, R.layout.item_exercise_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseProgramBinding>inflateInternal(inflater, R.layout.item_exercise_program, null, false, component);
  }

  public static ItemExerciseProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExerciseProgramBinding)bind(component, view, R.layout.item_exercise_program);
  }
}
