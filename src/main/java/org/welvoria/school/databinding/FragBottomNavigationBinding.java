package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final PartialBottomNavButtonsBinding bottomNav;

  protected FragBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialBottomNavButtonsBinding bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
  }

  @NonNull
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBottomNavigationBinding>inflateInternal(inflater, R.layout.frag_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBottomNavigationBinding>inflateInternal(inflater, R.layout.frag_bottom_navigation, null, false, component);
  }

  public static FragBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBottomNavigationBinding)bind(component, view, R.layout.frag_bottom_navigation);
  }
}
