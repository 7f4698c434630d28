package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.model.painandgain.remote.FoodProgramResult;

public abstract class ItemDietProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ProgressBar deleteProgress;

  @Bindable
  protected FoodProgramResult mProgram;

  protected ItemDietProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView btnShare, ProgressBar deleteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.deleteProgress = deleteProgress;
  }

  public abstract void setProgram(@Nullable FoodProgramResult program);

  @Nullable
  public FoodProgramResult getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDietProgramBinding>inflateInternal(inflater, R.layout.item_diet_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDietProgramBinding>inflateInternal(inflater, R.layout.item_diet_program, null, false, component);
  }

  public static ItemDietProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDietProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDietProgramBinding)bind(component, view, R.layout.item_diet_program);
  }
}
