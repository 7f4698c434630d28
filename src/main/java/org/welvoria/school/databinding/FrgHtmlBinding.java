package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FrgHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvHtmlLoad;

  @NonNull
  public final TextView tvHtmlContent;

  protected FrgHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvHtmlLoad, TextView tvHtmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvHtmlLoad = pvHtmlLoad;
    this.tvHtmlContent = tvHtmlContent;
  }

  @NonNull
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHtmlBinding>inflateInternal(inflater, R.layout.frg_html, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHtmlBinding>inflateInternal(inflater, R.layout.frg_html, null, false, component);
  }

  public static FrgHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHtmlBinding)bind(component, view, R.layout.frg_html);
  }
}
