package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentGroupProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProfileAccessContainer;

  protected FragmentGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProfileAccessContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProfileAccessContainer = llProfileAccessContainer;
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, null, false, component);
  }

  public static FragmentGroupProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupProfileBinding)bind(component, view, R.layout.fragment_group_profile);
  }
}
