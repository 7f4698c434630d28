package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class ItemShopFilterCheckboxSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout layoutCardview;

  @NonNull
  public final LinearLayout parentLayoutCheckBox;

  @NonNull
  public final TextView title;

  protected ItemShopFilterCheckboxSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardview, TextView clear, LinearLayout expandableView,
      LinearLayout layoutCardview, LinearLayout parentLayoutCheckBox, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.clear = clear;
    this.expandableView = expandableView;
    this.layoutCardview = layoutCardview;
    this.parentLayoutCheckBox = parentLayoutCheckBox;
    this.title = title;
  }

  @NonNull
  public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterCheckboxSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_checkbox_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopFilterCheckboxSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_checkbox_section, null, false, component);
  }

  public static ItemShopFilterCheckboxSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopFilterCheckboxSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopFilterCheckboxSectionBinding)bind(component, view, R.layout.item_shop_filter_checkbox_section);
  }
}
