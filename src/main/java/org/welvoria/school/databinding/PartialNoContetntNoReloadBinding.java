package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class PartialNoContetntNoReloadBinding extends ViewDataBinding {
  protected PartialNoContetntNoReloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartialNoContetntNoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoContetntNoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialNoContetntNoReloadBinding>inflateInternal(inflater, R.layout.partial_no_contetnt_no_reload, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNoContetntNoReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoContetntNoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialNoContetntNoReloadBinding>inflateInternal(inflater, R.layout.partial_no_contetnt_no_reload, null, false, component);
  }

  public static PartialNoContetntNoReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialNoContetntNoReloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartialNoContetntNoReloadBinding)bind(component, view, R.layout.partial_no_contetnt_no_reload);
  }
}
