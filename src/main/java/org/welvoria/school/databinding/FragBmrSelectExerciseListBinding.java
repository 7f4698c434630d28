package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragBmrSelectExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final PartialLoadingViewBinding fetchingDataView;

  @NonNull
  public final PartialNoContentProblemBinding noContentView;

  @NonNull
  public final RecyclerView rvBmrSelectExercise;

  protected FragBmrSelectExerciseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartialLoadingViewBinding fetchingDataView,
      PartialNoContentProblemBinding noContentView, RecyclerView rvBmrSelectExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchingDataView = fetchingDataView;
    this.noContentView = noContentView;
    this.rvBmrSelectExercise = rvBmrSelectExercise;
  }

  @NonNull
  public static FragBmrSelectExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrSelectExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrSelectExerciseListBinding>inflateInternal(inflater, R.layout.frag_bmr_select_exercise_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrSelectExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrSelectExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmrSelectExerciseListBinding>inflateInternal(inflater, R.layout.frag_bmr_select_exercise_list, null, false, component);
  }

  public static FragBmrSelectExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmrSelectExerciseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragBmrSelectExerciseListBinding)bind(component, view, R.layout.frag_bmr_select_exercise_list);
  }
}
