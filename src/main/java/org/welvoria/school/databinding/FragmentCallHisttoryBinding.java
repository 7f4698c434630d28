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

public abstract class FragmentCallHisttoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCallHistory;

  protected FragmentCallHisttoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCallHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCallHistory = recyclerCallHistory;
  }

  @NonNull
  public static FragmentCallHisttoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHisttoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHisttoryBinding>inflateInternal(inflater, R.layout.fragment_call_histtory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallHisttoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallHisttoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallHisttoryBinding>inflateInternal(inflater, R.layout.fragment_call_histtory, null, false, component);
  }

  public static FragmentCallHisttoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallHisttoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallHisttoryBinding)bind(component, view, R.layout.fragment_call_histtory);
  }
}
