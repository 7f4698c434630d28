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

public abstract class FragmentGroupEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcGroupEvents;

  protected FragmentGroupEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcGroupEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcGroupEvents = rcGroupEvents;
  }

  @NonNull
  public static FragmentGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupEventBinding>inflateInternal(inflater, R.layout.fragment_group_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupEventBinding>inflateInternal(inflater, R.layout.fragment_group_event, null, false, component);
  }

  public static FragmentGroupEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupEventBinding)bind(component, view, R.layout.fragment_group_event);
  }
}
