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

public abstract class FragmentDietplanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dietPlanListView;

  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialNoContentProblemBinding incNoContentView;

  protected FragmentDietplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dietPlanListView, PartialLoadingViewBinding incLoadingView,
      PartialNetworkProblemBinding incNetworkProblem,
      PartialNoContentProblemBinding incNoContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dietPlanListView = dietPlanListView;
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.incNoContentView = incNoContentView;
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDietplanBinding>inflateInternal(inflater, R.layout.fragment_dietplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDietplanBinding>inflateInternal(inflater, R.layout.fragment_dietplan, null, false, component);
  }

  public static FragmentDietplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDietplanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDietplanBinding)bind(component, view, R.layout.fragment_dietplan);
  }
}
