package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welvoria.school.R;

public abstract class FragmentProgramExercisesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddProgram;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentProgramExercisesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddProgram, ProgressBar loadingView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProgram = btnAddProgram;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramExercisesBinding>inflateInternal(inflater, R.layout.fragment_program_exercises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramExercisesBinding>inflateInternal(inflater, R.layout.fragment_program_exercises, null, false, component);
  }

  public static FragmentProgramExercisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramExercisesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProgramExercisesBinding)bind(component, view, R.layout.fragment_program_exercises);
  }
}
