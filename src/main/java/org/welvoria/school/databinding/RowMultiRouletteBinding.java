package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowMultiRouletteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTileMultiRoll;

  protected RowMultiRouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTileMultiRoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTileMultiRoll = llTileMultiRoll;
  }

  @NonNull
  public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMultiRouletteBinding>inflateInternal(inflater, R.layout.row_multi_roulette, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMultiRouletteBinding>inflateInternal(inflater, R.layout.row_multi_roulette, null, false, component);
  }

  public static RowMultiRouletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiRouletteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMultiRouletteBinding)bind(component, view, R.layout.row_multi_roulette);
  }
}
