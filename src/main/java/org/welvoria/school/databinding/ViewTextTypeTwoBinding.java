package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewTextTypeTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  protected ViewTextTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLeft, TextView txtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @NonNull
  public static ViewTextTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextTypeTwoBinding>inflateInternal(inflater, R.layout.view_text_type_two, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextTypeTwoBinding>inflateInternal(inflater, R.layout.view_text_type_two, null, false, component);
  }

  public static ViewTextTypeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTextTypeTwoBinding)bind(component, view, R.layout.view_text_type_two);
  }
}
