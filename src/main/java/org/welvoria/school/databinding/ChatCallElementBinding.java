package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ChatCallElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCallStatus;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  protected ChatCallElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCallStatus, TextView tvCallStatus, TextView tvCallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCallStatus = icCallStatus;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
  }

  @NonNull
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCallElementBinding>inflateInternal(inflater, R.layout.chat_call_element, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatCallElementBinding>inflateInternal(inflater, R.layout.chat_call_element, null, false, component);
  }

  public static ChatCallElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatCallElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatCallElementBinding)bind(component, view, R.layout.chat_call_element);
  }
}
