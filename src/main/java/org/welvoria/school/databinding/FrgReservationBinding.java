package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FrgReservationBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvLoadingReservation;

  @NonNull
  public final RecyclerView rcReservationList;

  @NonNull
  public final SwipeRefreshLayout refreshReservation;

  protected FrgReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvLoadingReservation, RecyclerView rcReservationList,
      SwipeRefreshLayout refreshReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvLoadingReservation = pvLoadingReservation;
    this.rcReservationList = rcReservationList;
    this.refreshReservation = refreshReservation;
  }

  @NonNull
  public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgReservationBinding>inflateInternal(inflater, R.layout.frg_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgReservationBinding>inflateInternal(inflater, R.layout.frg_reservation, null, false, component);
  }

  public static FrgReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgReservationBinding)bind(component, view, R.layout.frg_reservation);
  }
}
