package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class LayoutLoadStateFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final ProgressBar progressbar;

  protected LayoutLoadStateFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.progressbar = progressbar;
  }

  @NonNull
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateFooterBinding>inflateInternal(inflater, R.layout.layout_load_state_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateFooterBinding>inflateInternal(inflater, R.layout.layout_load_state_footer, null, false, component);
  }

  public static LayoutLoadStateFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadStateFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadStateFooterBinding)bind(component, view, R.layout.layout_load_state_footer);
  }
}
