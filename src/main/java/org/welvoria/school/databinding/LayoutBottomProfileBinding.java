package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class LayoutBottomProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageView imvProfilePic;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final MaterialCardView mcEditProfile;

  @NonNull
  public final RecyclerView rcDrawer;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBottomVer;

  @NonNull
  public final TextView tvProfileDisplayName;

  @NonNull
  public final TextView tvProfileScore;

  protected LayoutBottomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, ImageView imvProfilePic, LinearLayout llAppInfo,
      MaterialCardView mcEditProfile, RecyclerView rcDrawer, RelativeLayout rlParent,
      TextView tvBottomVer, TextView tvProfileDisplayName, TextView tvProfileScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.imvProfilePic = imvProfilePic;
    this.llAppInfo = llAppInfo;
    this.mcEditProfile = mcEditProfile;
    this.rcDrawer = rcDrawer;
    this.rlParent = rlParent;
    this.tvBottomVer = tvBottomVer;
    this.tvProfileDisplayName = tvProfileDisplayName;
    this.tvProfileScore = tvProfileScore;
  }

  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomProfileBinding>inflateInternal(inflater, R.layout.layout_bottom_profile, null, false, component);
  }

  public static LayoutBottomProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomProfileBinding)bind(component, view, R.layout.layout_bottom_profile);
  }
}
