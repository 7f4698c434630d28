package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassLock;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llChangeLock;

  @NonNull
  public final LinearLayout llFingerPrintActivation;

  @NonNull
  public final LinearLayout llLockActivation;

  @NonNull
  public final LinearLayout llLockTime;

  @NonNull
  public final LinearLayout privacyParent;

  @NonNull
  public final SwitchCompat swFingerPrintActivation;

  @NonNull
  public final SwitchCompat swLockActivation;

  @NonNull
  public final TextView tvLastLockTime;

  @NonNull
  public final TextView tvPassLock;

  @NonNull
  public final View viewPassIndicator;

  @Bindable
  protected boolean mSetPassLock;

  @Bindable
  protected boolean mShowMoreOption;

  @Bindable
  protected boolean mHasFinger;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassLock, LinearLayout llBack, LinearLayout llChangeLock,
      LinearLayout llFingerPrintActivation, LinearLayout llLockActivation, LinearLayout llLockTime,
      LinearLayout privacyParent, SwitchCompat swFingerPrintActivation,
      SwitchCompat swLockActivation, TextView tvLastLockTime, TextView tvPassLock,
      View viewPassIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassLock = etPassLock;
    this.llBack = llBack;
    this.llChangeLock = llChangeLock;
    this.llFingerPrintActivation = llFingerPrintActivation;
    this.llLockActivation = llLockActivation;
    this.llLockTime = llLockTime;
    this.privacyParent = privacyParent;
    this.swFingerPrintActivation = swFingerPrintActivation;
    this.swLockActivation = swLockActivation;
    this.tvLastLockTime = tvLastLockTime;
    this.tvPassLock = tvPassLock;
    this.viewPassIndicator = viewPassIndicator;
  }

  public abstract void setSetPassLock(boolean setPassLock);

  public boolean getSetPassLock() {
    return mSetPassLock;
  }

  public abstract void setShowMoreOption(boolean showMoreOption);

  public boolean getShowMoreOption() {
    return mShowMoreOption;
  }

  public abstract void setHasFinger(boolean hasFinger);

  public boolean getHasFinger() {
    return mHasFinger;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
