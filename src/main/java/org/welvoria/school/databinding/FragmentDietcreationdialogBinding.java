package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentDietcreationdialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDietAddSubmit;

  @NonNull
  public final ProgressBar btnSendLoading;

  @NonNull
  public final EditText etDietAddDescription;

  @NonNull
  public final EditText etDietCreateTitle;

  protected FragmentDietcreationdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDietAddSubmit, ProgressBar btnSendLoading,
      EditText etDietAddDescription, EditText etDietCreateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDietAddSubmit = btnDietAddSubmit;
    this.btnSendLoading = btnSendLoading;
    this.etDietAddDescription = etDietAddDescription;
    this.etDietCreateTitle = etDietCreateTitle;
  }

  @NonNull
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDietcreationdialogBinding>inflateInternal(inflater, R.layout.fragment_dietcreationdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietcreationdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDietcreationdialogBinding>inflateInternal(inflater, R.layout.fragment_dietcreationdialog, null, false, component);
  }

  public static FragmentDietcreationdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDietcreationdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDietcreationdialogBinding)bind(component, view, R.layout.fragment_dietcreationdialog);
  }
}
