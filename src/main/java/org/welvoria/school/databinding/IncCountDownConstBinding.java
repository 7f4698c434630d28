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

public abstract class IncCountDownConstBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountDownPartOne;

  @NonNull
  public final TextView tvCountDownPartOneTitle;

  @NonNull
  public final TextView tvCountDownPartThree;

  @NonNull
  public final TextView tvCountDownPartThreeTitle;

  @NonNull
  public final TextView tvCountDownPartTwo;

  @NonNull
  public final TextView tvCountDownPartTwoTitle;

  protected IncCountDownConstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountDownPartOne, TextView tvCountDownPartOneTitle, TextView tvCountDownPartThree,
      TextView tvCountDownPartThreeTitle, TextView tvCountDownPartTwo,
      TextView tvCountDownPartTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountDownPartOne = tvCountDownPartOne;
    this.tvCountDownPartOneTitle = tvCountDownPartOneTitle;
    this.tvCountDownPartThree = tvCountDownPartThree;
    this.tvCountDownPartThreeTitle = tvCountDownPartThreeTitle;
    this.tvCountDownPartTwo = tvCountDownPartTwo;
    this.tvCountDownPartTwoTitle = tvCountDownPartTwoTitle;
  }

  @NonNull
  public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncCountDownConstBinding>inflateInternal(inflater, R.layout.inc_count_down_const, root, attachToRoot, component);
  }

  @NonNull
  public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCountDownConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncCountDownConstBinding>inflateInternal(inflater, R.layout.inc_count_down_const, null, false, component);
  }

  public static IncCountDownConstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncCountDownConstBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncCountDownConstBinding)bind(component, view, R.layout.inc_count_down_const);
  }
}
