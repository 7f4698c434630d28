package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FrgEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfileCancel;

  @NonNull
  public final Button btnEditProfileConfirm;

  @NonNull
  public final CardView cvEditProfilePhoto;

  @NonNull
  public final FrameLayout editProfileRootView;

  @NonNull
  public final EditText etEditProfileFirstName;

  @NonNull
  public final EditText etEditProfileLastName;

  @NonNull
  public final FrameLayout flAdditionalProfileCnt;

  @NonNull
  public final ImageView imvEditProfile;

  @NonNull
  public final ImageView imvEditProfileAvatar;

  @NonNull
  public final PartialLoadingViewBinding pvProfile;

  protected FrgEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfileCancel, Button btnEditProfileConfirm, CardView cvEditProfilePhoto,
      FrameLayout editProfileRootView, EditText etEditProfileFirstName,
      EditText etEditProfileLastName, FrameLayout flAdditionalProfileCnt, ImageView imvEditProfile,
      ImageView imvEditProfileAvatar, PartialLoadingViewBinding pvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfileCancel = btnEditProfileCancel;
    this.btnEditProfileConfirm = btnEditProfileConfirm;
    this.cvEditProfilePhoto = cvEditProfilePhoto;
    this.editProfileRootView = editProfileRootView;
    this.etEditProfileFirstName = etEditProfileFirstName;
    this.etEditProfileLastName = etEditProfileLastName;
    this.flAdditionalProfileCnt = flAdditionalProfileCnt;
    this.imvEditProfile = imvEditProfile;
    this.imvEditProfileAvatar = imvEditProfileAvatar;
    this.pvProfile = pvProfile;
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgEditProfileBinding>inflateInternal(inflater, R.layout.frg_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgEditProfileBinding>inflateInternal(inflater, R.layout.frg_edit_profile, null, false, component);
  }

  public static FrgEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgEditProfileBinding)bind(component, view, R.layout.frg_edit_profile);
  }
}
