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

public abstract class RowSearchSelectListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchSelectItem;

  protected RowSearchSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchSelectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchSelectItem = tvSearchSelectItem;
  }

  @NonNull
  public static RowSearchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchSelectListBinding>inflateInternal(inflater, R.layout.row_search_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchSelectListBinding>inflateInternal(inflater, R.layout.row_search_select_list, null, false, component);
  }

  public static RowSearchSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchSelectListBinding)bind(component, view, R.layout.row_search_select_list);
  }
}
