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

public abstract class FragmentExerciseplanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exercisePlanListView;

  @NonNull
  public final PartialLoadingViewBinding incExerciseLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incExerciseNetworkProblem;

  @NonNull
  public final PartialNoContentProblemBinding incExerciseNoContentView;

  protected FragmentExerciseplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exercisePlanListView, PartialLoadingViewBinding incExerciseLoadingView,
      PartialNetworkProblemBinding incExerciseNetworkProblem,
      PartialNoContentProblemBinding incExerciseNoContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercisePlanListView = exercisePlanListView;
    this.incExerciseLoadingView = incExerciseLoadingView;
    this.incExerciseNetworkProblem = incExerciseNetworkProblem;
    this.incExerciseNoContentView = incExerciseNoContentView;
  }

  @NonNull
  public static FragmentExerciseplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseplanBinding>inflateInternal(inflater, R.layout.fragment_exerciseplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseplanBinding>inflateInternal(inflater, R.layout.fragment_exerciseplan, null, false, component);
  }

  public static FragmentExerciseplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseplanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExerciseplanBinding)bind(component, view, R.layout.fragment_exerciseplan);
  }
}
