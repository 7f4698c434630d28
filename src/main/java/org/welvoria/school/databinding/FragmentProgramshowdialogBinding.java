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

public abstract class FragmentProgramshowdialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgramDate;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgramTitle;

  protected FragmentProgramshowdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgramDate, TextView tvProgramDescription,
      TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgramDate = tvProgramDate;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramTitle = tvProgramTitle;
  }

  @NonNull
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramshowdialogBinding>inflateInternal(inflater, R.layout.fragment_programshowdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramshowdialogBinding>inflateInternal(inflater, R.layout.fragment_programshowdialog, null, false, component);
  }

  public static FragmentProgramshowdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramshowdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProgramshowdialogBinding)bind(component, view, R.layout.fragment_programshowdialog);
  }
}
