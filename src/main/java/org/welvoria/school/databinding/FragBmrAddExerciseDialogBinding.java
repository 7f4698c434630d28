package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragBmrAddExerciseDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrExerciseDialogSubmit;

  @NonNull
  public final EditText etAddExerciseDialogTime;

  @NonNull
  public final TextView tvAddExerciseDialogCalories;

  protected FragBmrAddExerciseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBmrExerciseDialogSubmit, EditText etAddExerciseDialogTime,
      TextView tvAddExerciseDialogCalories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrExerciseDialogSubmit = btnAddBmrExerciseDialogSubmit;
    this.etAddExerciseDialogTime = etAddExerciseDialogTime;
    this.tvAddExerciseDialogCalories = tvAddExerciseDialogCalories;
  }

  @NonNull
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddExerciseDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_exercise_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddExerciseDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_exercise_dialog, null, false, component);
  }

  public static FragBmrAddExerciseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmrAddExerciseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragBmrAddExerciseDialogBinding)bind(component, view, R.layout.frag_bmr_add_exercise_dialog);
  }
}
