package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FormTextAreaInputElementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFormTextInput;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  protected FormTextAreaInputElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFormTextInput, TextView tvFormLabel,
      TextView tvFormTextInputError, TextView tvStarField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFormTextInput = etFormTextInput;
    this.tvFormLabel = tvFormLabel;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static FormTextAreaInputElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextAreaInputElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTextAreaInputElementBinding>inflateInternal(inflater, R.layout.form_text_area_input_element, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextAreaInputElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextAreaInputElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormTextAreaInputElementBinding>inflateInternal(inflater, R.layout.form_text_area_input_element, null, false, component);
  }

  public static FormTextAreaInputElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextAreaInputElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FormTextAreaInputElementBinding)bind(component, view, R.layout.form_text_area_input_element);
  }
}
