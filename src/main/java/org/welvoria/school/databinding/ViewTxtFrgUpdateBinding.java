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

public abstract class ViewTxtFrgUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChaneLog;

  protected ViewTxtFrgUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChaneLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChaneLog = tvChaneLog;
  }

  @NonNull
  public static ViewTxtFrgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTxtFrgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTxtFrgUpdateBinding>inflateInternal(inflater, R.layout.view_txt_frg_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTxtFrgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTxtFrgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTxtFrgUpdateBinding>inflateInternal(inflater, R.layout.view_txt_frg_update, null, false, component);
  }

  public static ViewTxtFrgUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTxtFrgUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTxtFrgUpdateBinding)bind(component, view, R.layout.view_txt_frg_update);
  }
}
