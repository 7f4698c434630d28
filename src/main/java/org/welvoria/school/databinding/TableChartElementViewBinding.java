package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class TableChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flZoom;

  @NonNull
  public final RecyclerView rcMainAdp;

  @NonNull
  public final RecyclerView rcTitleAdp;

  @NonNull
  public final RelativeLayout rlLabelParent;

  protected TableChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, FrameLayout flZoom, RecyclerView rcMainAdp, RecyclerView rcTitleAdp,
      RelativeLayout rlLabelParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flZoom = flZoom;
    this.rcMainAdp = rcMainAdp;
    this.rcTitleAdp = rcTitleAdp;
    this.rlLabelParent = rlLabelParent;
  }

  @NonNull
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableChartElementViewBinding>inflateInternal(inflater, R.layout.table_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableChartElementViewBinding>inflateInternal(inflater, R.layout.table_chart_element_view, null, false, component);
  }

  public static TableChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableChartElementViewBinding)bind(component, view, R.layout.table_chart_element_view);
  }
}
