package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.welvoria.school.R;

public abstract class FrgFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final LinearLayout rlFilterFormRoot;

  @NonNull
  public final TextView tvFilterFromTile;

  @NonNull
  public final ViewPager2 vpFormMakerContainer;

  protected FrgFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyFilter, LinearLayout rlFilterFormRoot, TextView tvFilterFromTile,
      ViewPager2 vpFormMakerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.rlFilterFormRoot = rlFilterFormRoot;
    this.tvFilterFromTile = tvFilterFromTile;
    this.vpFormMakerContainer = vpFormMakerContainer;
  }

  @NonNull
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgFilterBottomSheetBinding>inflateInternal(inflater, R.layout.frg_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFilterBottomSheetBinding>inflateInternal(inflater, R.layout.frg_filter_bottom_sheet, null, false, component);
  }

  public static FrgFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgFilterBottomSheetBinding)bind(component, view, R.layout.frg_filter_bottom_sheet);
  }
}
