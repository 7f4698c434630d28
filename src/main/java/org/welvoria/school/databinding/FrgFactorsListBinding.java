package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter;

public abstract class FrgFactorsListBinding extends ViewDataBinding {
  @Bindable
  protected ShoppingFactorsAdapter mFactorsAdapter;

  protected FrgFactorsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFactorsAdapter(@Nullable ShoppingFactorsAdapter factorsAdapter);

  @Nullable
  public ShoppingFactorsAdapter getFactorsAdapter() {
    return mFactorsAdapter;
  }

  @NonNull
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgFactorsListBinding>inflateInternal(inflater, R.layout.frg_factors_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFactorsListBinding>inflateInternal(inflater, R.layout.frg_factors_list, null, false, component);
  }

  public static FrgFactorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFactorsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgFactorsListBinding)bind(component, view, R.layout.frg_factors_list);
  }
}
