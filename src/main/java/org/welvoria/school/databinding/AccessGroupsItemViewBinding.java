package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class AccessGroupsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAccess;

  @NonNull
  public final TextView tvAccess;

  protected AccessGroupsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAccess, TextView tvAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccess = cbAccess;
    this.tvAccess = tvAccess;
  }

  @NonNull
  public static AccessGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessGroupsItemViewBinding>inflateInternal(inflater, R.layout.access_groups_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessGroupsItemViewBinding>inflateInternal(inflater, R.layout.access_groups_item_view, null, false, component);
  }

  public static AccessGroupsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessGroupsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessGroupsItemViewBinding)bind(component, view, R.layout.access_groups_item_view);
  }
}
