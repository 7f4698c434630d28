package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class MiniProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnOpenPrivateChat;

  @NonNull
  public final ImageButton btnRtcCall;

  @NonNull
  public final ImageButton btnRtcVoiceCall;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final RelativeLayout miniProfileBack;

  @NonNull
  public final TextView tvUserName;

  protected MiniProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnOpenPrivateChat, ImageButton btnRtcCall, ImageButton btnRtcVoiceCall,
      CardView cardView, ImageView ivPreviewImage, RelativeLayout miniProfileBack,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPrivateChat = btnOpenPrivateChat;
    this.btnRtcCall = btnRtcCall;
    this.btnRtcVoiceCall = btnRtcVoiceCall;
    this.cardView = cardView;
    this.ivPreviewImage = ivPreviewImage;
    this.miniProfileBack = miniProfileBack;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MiniProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniProfileViewBinding>inflateInternal(inflater, R.layout.mini_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static MiniProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniProfileViewBinding>inflateInternal(inflater, R.layout.mini_profile_view, null, false, component);
  }

  public static MiniProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniProfileViewBinding)bind(component, view, R.layout.mini_profile_view);
  }
}
