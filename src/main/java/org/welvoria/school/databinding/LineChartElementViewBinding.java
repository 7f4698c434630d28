package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anychart.AnyChartView;

import org.welvoria.school.R;

public abstract class LineChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final AnyChartView anyChartView;

  @NonNull
  public final FrameLayout flZoom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLabelParent;

  protected LineChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnyChartView anyChartView, FrameLayout flZoom, ProgressBar progressBar,
      RelativeLayout rlLabelParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyChartView = anyChartView;
    this.flZoom = flZoom;
    this.progressBar = progressBar;
    this.rlLabelParent = rlLabelParent;
  }

  @NonNull
  public static LineChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineChartElementViewBinding>inflateInternal(inflater, R.layout.line_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static LineChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LineChartElementViewBinding>inflateInternal(inflater, R.layout.line_chart_element_view, null, false, component);
  }

  public static LineChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LineChartElementViewBinding)bind(component, view, R.layout.line_chart_element_view);
  }
}
