package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class LayoutNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvProfileAvatar;

  @NonNull
  public final ImageView imvProfilePic;

  @NonNull
  public final View lineHistory;

  @NonNull
  public final View lineSecurity;

  @NonNull
  public final LinearLayout llAuthenticateContainer;

  @NonNull
  public final LinearLayout llEditBtnContainer;

  @NonNull
  public final LinearLayout llGroupBtnContainer;

  @NonNull
  public final LinearLayout llHistoryBtnContainer;

  @NonNull
  public final LinearLayout llShowVideoCallBtnContainer;

  @NonNull
  public final LinearLayout llSignOutContainer;

  @NonNull
  public final SwitchCompat swShowVideoCallSetting;

  @NonNull
  public final TextView tvProfileDisplayName;

  @NonNull
  public final TextView tvProfileScore;

  @NonNull
  public final TextView txtGroup;

  protected LayoutNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvProfileAvatar, ImageView imvProfilePic, View lineHistory, View lineSecurity,
      LinearLayout llAuthenticateContainer, LinearLayout llEditBtnContainer,
      LinearLayout llGroupBtnContainer, LinearLayout llHistoryBtnContainer,
      LinearLayout llShowVideoCallBtnContainer, LinearLayout llSignOutContainer,
      SwitchCompat swShowVideoCallSetting, TextView tvProfileDisplayName, TextView tvProfileScore,
      TextView txtGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvProfileAvatar = imvProfileAvatar;
    this.imvProfilePic = imvProfilePic;
    this.lineHistory = lineHistory;
    this.lineSecurity = lineSecurity;
    this.llAuthenticateContainer = llAuthenticateContainer;
    this.llEditBtnContainer = llEditBtnContainer;
    this.llGroupBtnContainer = llGroupBtnContainer;
    this.llHistoryBtnContainer = llHistoryBtnContainer;
    this.llShowVideoCallBtnContainer = llShowVideoCallBtnContainer;
    this.llSignOutContainer = llSignOutContainer;
    this.swShowVideoCallSetting = swShowVideoCallSetting;
    this.tvProfileDisplayName = tvProfileDisplayName;
    this.tvProfileScore = tvProfileScore;
    this.txtGroup = txtGroup;
  }

  @NonNull
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewProfileBinding>inflateInternal(inflater, R.layout.layout_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewProfileBinding>inflateInternal(inflater, R.layout.layout_new_profile, null, false, component);
  }

  public static LayoutNewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewProfileBinding)bind(component, view, R.layout.layout_new_profile);
  }
}
