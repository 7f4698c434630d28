package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ActivitySuspensionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitApp;

  @Bindable
  protected String mMessage;

  protected ActivitySuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitApp = btnExitApp;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuspensionBinding>inflateInternal(inflater, R.layout.activity_suspension, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuspensionBinding>inflateInternal(inflater, R.layout.activity_suspension, null, false, component);
  }

  public static ActivitySuspensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuspensionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuspensionBinding)bind(component, view, R.layout.activity_suspension);
  }
}
