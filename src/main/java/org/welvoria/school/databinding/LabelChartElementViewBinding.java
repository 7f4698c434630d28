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

import org.welvoria.school.R;

public abstract class LabelChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLabelParent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  protected LabelChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLabelParent, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLabelParent = rlLabelParent;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelChartElementViewBinding>inflateInternal(inflater, R.layout.label_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LabelChartElementViewBinding>inflateInternal(inflater, R.layout.label_chart_element_view, null, false, component);
  }

  public static LabelChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelChartElementViewBinding)bind(component, view, R.layout.label_chart_element_view);
  }
}
