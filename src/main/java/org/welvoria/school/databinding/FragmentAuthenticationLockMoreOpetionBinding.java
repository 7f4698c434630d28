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

public abstract class FragmentAuthenticationLockMoreOpetionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFiveMinLock;

  @NonNull
  public final TextView tvInstantLock;

  @NonNull
  public final TextView tvOneMinLock;

  @NonNull
  public final TextView tvTenMinLock;

  protected FragmentAuthenticationLockMoreOpetionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFiveMinLock, TextView tvInstantLock, TextView tvOneMinLock,
      TextView tvTenMinLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFiveMinLock = tvFiveMinLock;
    this.tvInstantLock = tvInstantLock;
    this.tvOneMinLock = tvOneMinLock;
    this.tvTenMinLock = tvTenMinLock;
  }

  @NonNull
  public static FragmentAuthenticationLockMoreOpetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationLockMoreOpetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationLockMoreOpetionBinding>inflateInternal(inflater, R.layout.fragment_authentication_lock_more_opetion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationLockMoreOpetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationLockMoreOpetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationLockMoreOpetionBinding>inflateInternal(inflater, R.layout.fragment_authentication_lock_more_opetion, null, false, component);
  }

  public static FragmentAuthenticationLockMoreOpetionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationLockMoreOpetionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuthenticationLockMoreOpetionBinding)bind(component, view, R.layout.fragment_authentication_lock_more_opetion);
  }
}
