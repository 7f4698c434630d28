package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentWebRtcCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCallReject;

  @NonNull
  public final ImageView imgUserRTC;

  @NonNull
  public final LinearLayout llCallStatusCnt;

  @NonNull
  public final RelativeLayout rlRTCRootView;

  @NonNull
  public final WebView wvRtcCallContainer;

  protected FragmentWebRtcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCallReject, ImageView imgUserRTC, LinearLayout llCallStatusCnt,
      RelativeLayout rlRTCRootView, WebView wvRtcCallContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCallReject = flCallReject;
    this.imgUserRTC = imgUserRTC;
    this.llCallStatusCnt = llCallStatusCnt;
    this.rlRTCRootView = rlRTCRootView;
    this.wvRtcCallContainer = wvRtcCallContainer;
  }

  @NonNull
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebRtcCallBinding>inflateInternal(inflater, R.layout.fragment_web_rtc_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebRtcCallBinding>inflateInternal(inflater, R.layout.fragment_web_rtc_call, null, false, component);
  }

  public static FragmentWebRtcCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebRtcCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebRtcCallBinding)bind(component, view, R.layout.fragment_web_rtc_call);
  }
}
