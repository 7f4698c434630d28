package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentExercisecreationdialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExerciseAddSubmit;

  @NonNull
  public final ProgressBar btnSendLoading;

  @NonNull
  public final EditText etExerciseAddDescription;

  @NonNull
  public final EditText etExerciseCreateTitle;

  protected FragmentExercisecreationdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExerciseAddSubmit, ProgressBar btnSendLoading,
      EditText etExerciseAddDescription, EditText etExerciseCreateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExerciseAddSubmit = btnExerciseAddSubmit;
    this.btnSendLoading = btnSendLoading;
    this.etExerciseAddDescription = etExerciseAddDescription;
    this.etExerciseCreateTitle = etExerciseCreateTitle;
  }

  @NonNull
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisecreationdialogBinding>inflateInternal(inflater, R.layout.fragment_exercisecreationdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisecreationdialogBinding>inflateInternal(inflater, R.layout.fragment_exercisecreationdialog, null, false, component);
  }

  public static FragmentExercisecreationdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisecreationdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExercisecreationdialogBinding)bind(component, view, R.layout.fragment_exercisecreationdialog);
  }
}
