package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCodeInvite;

  @NonNull
  public final AppCompatButton btnMobileInvite;

  @NonNull
  public final LinearLayout llInviteCodeView;

  @NonNull
  public final LinearLayout llInviteMobileView;

  @NonNull
  public final View separator;

  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCodeInvite, AppCompatButton btnMobileInvite, LinearLayout llInviteCodeView,
      LinearLayout llInviteMobileView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodeInvite = btnCodeInvite;
    this.btnMobileInvite = btnMobileInvite;
    this.llInviteCodeView = llInviteCodeView;
    this.llInviteMobileView = llInviteMobileView;
    this.separator = separator;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  public static FragmentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
