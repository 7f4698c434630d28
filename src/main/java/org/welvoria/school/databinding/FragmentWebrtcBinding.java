package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentWebrtcBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWebrtcLoading;

  @NonNull
  public final WebView wvWebrtcContainer;

  protected FragmentWebrtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWebrtcLoading, WebView wvWebrtcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWebrtcLoading = pbWebrtcLoading;
    this.wvWebrtcContainer = wvWebrtcContainer;
  }

  @NonNull
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebrtcBinding>inflateInternal(inflater, R.layout.fragment_webrtc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebrtcBinding>inflateInternal(inflater, R.layout.fragment_webrtc, null, false, component);
  }

  public static FragmentWebrtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebrtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebrtcBinding)bind(component, view, R.layout.fragment_webrtc);
  }
}
