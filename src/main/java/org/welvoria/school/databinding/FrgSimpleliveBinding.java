package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FrgSimpleliveBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLivePage;

  protected FrgSimpleliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLivePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLivePage = refreshLivePage;
  }

  @NonNull
  public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSimpleliveBinding>inflateInternal(inflater, R.layout.frg_simplelive, root, attachToRoot, component);
  }

  @NonNull
  public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgSimpleliveBinding>inflateInternal(inflater, R.layout.frg_simplelive, null, false, component);
  }

  public static FrgSimpleliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSimpleliveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgSimpleliveBinding)bind(component, view, R.layout.frg_simplelive);
  }
}
