package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class HomeadpRowItemviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcHomeRow;

  protected HomeadpRowItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcHomeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHomeRow = rcHomeRow;
  }

  @NonNull
  public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeadpRowItemviewBinding>inflateInternal(inflater, R.layout.homeadp_row_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeadpRowItemviewBinding>inflateInternal(inflater, R.layout.homeadp_row_itemview, null, false, component);
  }

  public static HomeadpRowItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeadpRowItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeadpRowItemviewBinding)bind(component, view, R.layout.homeadp_row_itemview);
  }
}
