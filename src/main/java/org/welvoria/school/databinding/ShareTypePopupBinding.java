package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ShareTypePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContentDownload;

  @NonNull
  public final ImageView ivShareContent;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  protected ShareTypePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContentDownload, ImageView ivShareContent, LinearLayout llShareContent,
      LinearLayout llShareLink, ProgressBar pbDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContentDownload = ivContentDownload;
    this.ivShareContent = ivShareContent;
    this.llShareContent = llShareContent;
    this.llShareLink = llShareLink;
    this.pbDownloadProgress = pbDownloadProgress;
  }

  @NonNull
  public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareTypePopupBinding>inflateInternal(inflater, R.layout.share_type_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareTypePopupBinding>inflateInternal(inflater, R.layout.share_type_popup, null, false, component);
  }

  public static ShareTypePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTypePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareTypePopupBinding)bind(component, view, R.layout.share_type_popup);
  }
}
