package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import org.welvoria.school.R;

public abstract class FrgQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvQrcode;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  @NonNull
  public final TextView tvQrCodeResult;

  protected FrgQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvQrcode, QRCodeReaderView qrdecoderview, TextView tvQrCodeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvQrcode = pvQrcode;
    this.qrdecoderview = qrdecoderview;
    this.tvQrCodeResult = tvQrCodeResult;
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgQrcodeBinding>inflateInternal(inflater, R.layout.frg_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgQrcodeBinding>inflateInternal(inflater, R.layout.frg_qrcode, null, false, component);
  }

  public static FrgQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgQrcodeBinding)bind(component, view, R.layout.frg_qrcode);
  }
}
