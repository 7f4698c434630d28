package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class RowDrawerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcDrawerAccess;

  @NonNull
  public final TextView tvDrawerTitle;

  protected RowDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcDrawerAccess, TextView tvDrawerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcDrawerAccess = rcDrawerAccess;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, null, false, component);
  }

  public static RowDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDrawerBinding)bind(component, view, R.layout.row_drawer);
  }
}
