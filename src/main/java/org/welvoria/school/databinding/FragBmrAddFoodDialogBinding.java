package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragBmrAddFoodDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrFoodDialogSubmit;

  @NonNull
  public final Button btnAddFoodDialogBreakfast;

  @NonNull
  public final Button btnAddFoodDialogDinner;

  @NonNull
  public final Button btnAddFoodDialogFoodUnit;

  @NonNull
  public final Button btnAddFoodDialogGram;

  @NonNull
  public final Button btnAddFoodDialogLunch;

  @NonNull
  public final Button btnAddFoodDialogSnack;

  @NonNull
  public final EditText etAddFoodDialogUnit;

  @NonNull
  public final TextView tvAddFoodDialogCalorie;

  @NonNull
  public final TextView tvAddFoodDialogProtein;

  @NonNull
  public final TextView tvFoodDialogTitle;

  protected FragBmrAddFoodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBmrFoodDialogSubmit, Button btnAddFoodDialogBreakfast,
      Button btnAddFoodDialogDinner, Button btnAddFoodDialogFoodUnit, Button btnAddFoodDialogGram,
      Button btnAddFoodDialogLunch, Button btnAddFoodDialogSnack, EditText etAddFoodDialogUnit,
      TextView tvAddFoodDialogCalorie, TextView tvAddFoodDialogProtein,
      TextView tvFoodDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrFoodDialogSubmit = btnAddBmrFoodDialogSubmit;
    this.btnAddFoodDialogBreakfast = btnAddFoodDialogBreakfast;
    this.btnAddFoodDialogDinner = btnAddFoodDialogDinner;
    this.btnAddFoodDialogFoodUnit = btnAddFoodDialogFoodUnit;
    this.btnAddFoodDialogGram = btnAddFoodDialogGram;
    this.btnAddFoodDialogLunch = btnAddFoodDialogLunch;
    this.btnAddFoodDialogSnack = btnAddFoodDialogSnack;
    this.etAddFoodDialogUnit = etAddFoodDialogUnit;
    this.tvAddFoodDialogCalorie = tvAddFoodDialogCalorie;
    this.tvAddFoodDialogProtein = tvAddFoodDialogProtein;
    this.tvFoodDialogTitle = tvFoodDialogTitle;
  }

  @NonNull
  public static FragBmrAddFoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrAddFoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddFoodDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_food_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrAddFoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrAddFoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddFoodDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_food_dialog, null, false, component);
  }

  public static FragBmrAddFoodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmrAddFoodDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrAddFoodDialogBinding)bind(component, view, R.layout.frag_bmr_add_food_dialog);
  }
}
