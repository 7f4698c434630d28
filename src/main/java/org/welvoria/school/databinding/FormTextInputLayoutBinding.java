package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FormTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFormTextInput;

  @NonNull
  public final RelativeLayout flFormFieldRoot;

  @NonNull
  public final ImageView imvDropBoxIcon;

  @NonNull
  public final ImageView imvRemoveChoiceIcon;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final LinearLayout llLabelCnt;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  protected FormTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFormTextInput, RelativeLayout flFormFieldRoot, ImageView imvDropBoxIcon,
      ImageView imvRemoveChoiceIcon, ImageView ivToolTip, LinearLayout llLabelCnt,
      TextView tvFormLabel, TextView tvFormTextInputError, TextView tvStarField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFormTextInput = etFormTextInput;
    this.flFormFieldRoot = flFormFieldRoot;
    this.imvDropBoxIcon = imvDropBoxIcon;
    this.imvRemoveChoiceIcon = imvRemoveChoiceIcon;
    this.ivToolTip = ivToolTip;
    this.llLabelCnt = llLabelCnt;
    this.tvFormLabel = tvFormLabel;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static FormTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTextInputLayoutBinding>inflateInternal(inflater, R.layout.form_text_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormTextInputLayoutBinding>inflateInternal(inflater, R.layout.form_text_input_layout, null, false, component);
  }

  public static FormTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormTextInputLayoutBinding)bind(component, view, R.layout.form_text_input_layout);
  }
}
