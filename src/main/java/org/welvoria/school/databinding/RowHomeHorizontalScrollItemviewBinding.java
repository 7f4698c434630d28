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

public abstract class RowHomeHorizontalScrollItemviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcHorizontalScroll;

  protected RowHomeHorizontalScrollItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcHorizontalScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcHorizontalScroll = rcHorizontalScroll;
  }

  @NonNull
  public static RowHomeHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_horizontal_scroll_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_horizontal_scroll_itemview, null, false, component);
  }

  public static RowHomeHorizontalScrollItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeHorizontalScrollItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHomeHorizontalScrollItemviewBinding)bind(component, view, R.layout.row_home_horizontal_scroll_itemview);
  }
}
