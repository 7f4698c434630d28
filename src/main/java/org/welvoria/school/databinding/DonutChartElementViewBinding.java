package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.welvoria.school.R;

public abstract class DonutChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar anyChartView;

  @NonNull
  public final RelativeLayout rlLabelParent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  protected DonutChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar anyChartView, RelativeLayout rlLabelParent, TextView tvLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyChartView = anyChartView;
    this.rlLabelParent = rlLabelParent;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonutChartElementViewBinding>inflateInternal(inflater, R.layout.donut_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonutChartElementViewBinding>inflateInternal(inflater, R.layout.donut_chart_element_view, null, false, component);
  }

  public static DonutChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonutChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DonutChartElementViewBinding)bind(component, view, R.layout.donut_chart_element_view);
  }
}
