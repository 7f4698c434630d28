package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class DialogZoomImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvRotate;

  @NonNull
  public final ImageView imvZoom;

  @NonNull
  public final RelativeLayout rlRootZoomImg;

  protected DialogZoomImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvRotate, ImageView imvZoom, RelativeLayout rlRootZoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvRotate = imvRotate;
    this.imvZoom = imvZoom;
    this.rlRootZoomImg = rlRootZoomImg;
  }

  @NonNull
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZoomImgBinding>inflateInternal(inflater, R.layout.dialog_zoom_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoomImgBinding>inflateInternal(inflater, R.layout.dialog_zoom_img, null, false, component);
  }

  public static DialogZoomImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoomImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZoomImgBinding)bind(component, view, R.layout.dialog_zoom_img);
  }
}
