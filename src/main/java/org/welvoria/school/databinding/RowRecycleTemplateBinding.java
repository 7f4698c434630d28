package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class RowRecycleTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTemplateRow;

  @NonNull
  public final ImageView imgNoDataCover;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final PartialLoadingViewBinding incTemplateLoading;

  @NonNull
  public final RecyclerView rcTemplateInner;

  protected RowRecycleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTemplateRow, ImageView imgNoDataCover,
      PartialNetworkProblemBinding incNetworkProblem, PartialLoadingViewBinding incTemplateLoading,
      RecyclerView rcTemplateInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTemplateRow = flTemplateRow;
    this.imgNoDataCover = imgNoDataCover;
    this.incNetworkProblem = incNetworkProblem;
    this.incTemplateLoading = incTemplateLoading;
    this.rcTemplateInner = rcTemplateInner;
  }

  @NonNull
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecycleTemplateBinding>inflateInternal(inflater, R.layout.row_recycle_template, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecycleTemplateBinding>inflateInternal(inflater, R.layout.row_recycle_template, null, false, component);
  }

  public static RowRecycleTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecycleTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecycleTemplateBinding)bind(component, view, R.layout.row_recycle_template);
  }
}
