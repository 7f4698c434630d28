package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewConnectionProblemGlassShadowedBinding extends ViewDataBinding {
  protected ViewConnectionProblemGlassShadowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConnectionProblemGlassShadowedBinding>inflateInternal(inflater, R.layout.view_connection_problem_glass_shadowed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConnectionProblemGlassShadowedBinding>inflateInternal(inflater, R.layout.view_connection_problem_glass_shadowed, null, false, component);
  }

  public static ViewConnectionProblemGlassShadowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionProblemGlassShadowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConnectionProblemGlassShadowedBinding)bind(component, view, R.layout.view_connection_problem_glass_shadowed);
  }
}
