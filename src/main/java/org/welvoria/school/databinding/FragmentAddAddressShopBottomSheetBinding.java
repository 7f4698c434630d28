package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.welvoria.school.R;

public abstract class FragmentAddAddressShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final CheckBox checkboxReceiver;

  @NonNull
  public final MaterialAutoCompleteTextView city;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtFamily;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtPlaque;

  @NonNull
  public final TextInputEditText edtPostCode;

  @NonNull
  public final TextInputEditText edtUnit;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputFamily;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputPlaque;

  @NonNull
  public final TextInputLayout inputPostCode;

  @NonNull
  public final TextInputLayout inputProvince;

  @NonNull
  public final LinearLayout parentReceiver;

  @NonNull
  public final MaterialAutoCompleteTextView province;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentAddAddressShopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button apply, CheckBox checkboxReceiver,
      MaterialAutoCompleteTextView city, TextInputEditText edtAddress, TextInputEditText edtFamily,
      TextInputEditText edtName, TextInputEditText edtPhone, TextInputEditText edtPlaque,
      TextInputEditText edtPostCode, TextInputEditText edtUnit, TextInputLayout inputAddress,
      TextInputLayout inputCity, TextInputLayout inputFamily, TextInputLayout inputName,
      TextInputLayout inputPhone, TextInputLayout inputPlaque, TextInputLayout inputPostCode,
      TextInputLayout inputProvince, LinearLayout parentReceiver,
      MaterialAutoCompleteTextView province, LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.checkboxReceiver = checkboxReceiver;
    this.city = city;
    this.edtAddress = edtAddress;
    this.edtFamily = edtFamily;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPlaque = edtPlaque;
    this.edtPostCode = edtPostCode;
    this.edtUnit = edtUnit;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputFamily = inputFamily;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputPlaque = inputPlaque;
    this.inputPostCode = inputPostCode;
    this.inputProvince = inputProvince;
    this.parentReceiver = parentReceiver;
    this.province = province;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_address_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_add_address_shop_bottom_sheet, null, false, component);
  }

  public static FragmentAddAddressShopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressShopBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddAddressShopBottomSheetBinding)bind(component, view, R.layout.fragment_add_address_shop_bottom_sheet);
  }
}
