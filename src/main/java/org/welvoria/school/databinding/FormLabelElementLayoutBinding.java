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

public abstract class FormLabelElementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvFormTextLabel;

  protected FormLabelElementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFormLabel, TextView tvFormTextInputError,
      TextView tvFormTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormLabel = tvFormLabel;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvFormTextLabel = tvFormTextLabel;
  }

  @NonNull
  public static FormLabelElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLabelElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormLabelElementLayoutBinding>inflateInternal(inflater, R.layout.form_label_element_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormLabelElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLabelElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormLabelElementLayoutBinding>inflateInternal(inflater, R.layout.form_label_element_layout, null, false, component);
  }

  public static FormLabelElementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLabelElementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormLabelElementLayoutBinding)bind(component, view, R.layout.form_label_element_layout);
  }
}
