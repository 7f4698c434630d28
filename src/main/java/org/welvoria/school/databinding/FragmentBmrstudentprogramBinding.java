package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentBmrstudentprogramBinding extends ViewDataBinding {
  protected FragmentBmrstudentprogramBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmrstudentprogramBinding>inflateInternal(inflater, R.layout.fragment_bmrstudentprogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmrstudentprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmrstudentprogramBinding>inflateInternal(inflater, R.layout.fragment_bmrstudentprogram, null, false, component);
  }

  public static FragmentBmrstudentprogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmrstudentprogramBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBmrstudentprogramBinding)bind(component, view, R.layout.fragment_bmrstudentprogram);
  }
}
