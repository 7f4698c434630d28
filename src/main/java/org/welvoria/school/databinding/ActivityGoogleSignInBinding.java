package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;

import org.welvoria.school.R;

public abstract class ActivityGoogleSignInBinding extends ViewDataBinding {
  @NonNull
  public final SignInButton signInButton;

  @Bindable
  protected Boolean mShowSignedUI;

  protected ActivityGoogleSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
  }

  public abstract void setShowSignedUI(@Nullable Boolean showSignedUI);

  @Nullable
  public Boolean getShowSignedUI() {
    return mShowSignedUI;
  }

  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSignInBinding>inflateInternal(inflater, R.layout.activity_google_sign_in, null, false, component);
  }

  public static ActivityGoogleSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleSignInBinding)bind(component, view, R.layout.activity_google_sign_in);
  }
}
