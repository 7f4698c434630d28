package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class PartialBottomNavButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFooterAnatomy;

  @NonNull
  public final ImageView btnFooterBmr;

  @NonNull
  public final ImageView btnFooterPlan;

  @NonNull
  public final ImageView btnFooterShop;

  @NonNull
  public final ImageView btnFooterStars;

  protected PartialBottomNavButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFooterAnatomy, ImageView btnFooterBmr,
      ImageView btnFooterPlan, ImageView btnFooterShop, ImageView btnFooterStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFooterAnatomy = btnFooterAnatomy;
    this.btnFooterBmr = btnFooterBmr;
    this.btnFooterPlan = btnFooterPlan;
    this.btnFooterShop = btnFooterShop;
    this.btnFooterStars = btnFooterStars;
  }

  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialBottomNavButtonsBinding>inflateInternal(inflater, R.layout.partial_bottom_nav_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialBottomNavButtonsBinding>inflateInternal(inflater, R.layout.partial_bottom_nav_buttons, null, false, component);
  }

  public static PartialBottomNavButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialBottomNavButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartialBottomNavButtonsBinding)bind(component, view, R.layout.partial_bottom_nav_buttons);
  }
}
