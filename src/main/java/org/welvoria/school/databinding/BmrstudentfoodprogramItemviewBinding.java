package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class BmrstudentfoodprogramItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bmrFoodBtnDelete;

  @NonNull
  public final ProgressBar bmrFoodDeleteProgress;

  @NonNull
  public final TextView tvBmrFoodName;

  @NonNull
  public final TextView tvFoodUnit;

  protected BmrstudentfoodprogramItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bmrFoodBtnDelete, ProgressBar bmrFoodDeleteProgress,
      TextView tvBmrFoodName, TextView tvFoodUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrFoodBtnDelete = bmrFoodBtnDelete;
    this.bmrFoodDeleteProgress = bmrFoodDeleteProgress;
    this.tvBmrFoodName = tvBmrFoodName;
    this.tvFoodUnit = tvFoodUnit;
  }

  @NonNull
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrstudentfoodprogramItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentfoodprogram_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrstudentfoodprogramItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentfoodprogram_itemview, null, false, component);
  }

  public static BmrstudentfoodprogramItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrstudentfoodprogramItemviewBinding)bind(component, view, R.layout.bmrstudentfoodprogram_itemview);
  }
}
