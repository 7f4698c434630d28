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

public abstract class RowEventGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEventTitle;

  protected RowEventGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventTitle = tvEventTitle;
  }

  @NonNull
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEventGroupViewBinding>inflateInternal(inflater, R.layout.row_event_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEventGroupViewBinding>inflateInternal(inflater, R.layout.row_event_group_view, null, false, component);
  }

  public static RowEventGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEventGroupViewBinding)bind(component, view, R.layout.row_event_group_view);
  }
}
