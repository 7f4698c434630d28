package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class ItemShopFilterSelectSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout layoutCardview;

  @NonNull
  public final RadioGroup parentLayoutRadio;

  @NonNull
  public final TextView title;

  protected ItemShopFilterSelectSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardview, TextView clear, LinearLayout expandableView,
      LinearLayout layoutCardview, RadioGroup parentLayoutRadio, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.clear = clear;
    this.expandableView = expandableView;
    this.layoutCardview = layoutCardview;
    this.parentLayoutRadio = parentLayoutRadio;
    this.title = title;
  }

  @NonNull
  public static ItemShopFilterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterSelectSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_select_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterSelectSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_select_section, null, false, component);
  }

  public static ItemShopFilterSelectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterSelectSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopFilterSelectSectionBinding)bind(component, view, R.layout.item_shop_filter_select_section);
  }
}
