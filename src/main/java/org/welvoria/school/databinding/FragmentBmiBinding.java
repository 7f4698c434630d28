package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentBmiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBmiParent;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final FrameLayout flHeightSeekBarContainer;

  @NonNull
  public final FrameLayout flWeightSeekBarContainer;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected Boolean mUnderweight;

  @Bindable
  protected Boolean mNormal;

  @Bindable
  protected Boolean mOverweight;

  @Bindable
  protected Boolean mObese;

  @Bindable
  protected Boolean mExtremelyObese;

  @Bindable
  protected Integer mHeight;

  @Bindable
  protected Integer mWeight;

  @Bindable
  protected String mBirthDate;

  protected FragmentBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBmiParent, EditText etHeight, EditText etWeight,
      FrameLayout flHeightSeekBarContainer, FrameLayout flWeightSeekBarContainer, TextView tvHeight,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBmiParent = clBmiParent;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.flHeightSeekBarContainer = flHeightSeekBarContainer;
    this.flWeightSeekBarContainer = flWeightSeekBarContainer;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  public abstract void setUnderweight(@Nullable Boolean underweight);

  @Nullable
  public Boolean getUnderweight() {
    return mUnderweight;
  }

  public abstract void setNormal(@Nullable Boolean normal);

  @Nullable
  public Boolean getNormal() {
    return mNormal;
  }

  public abstract void setOverweight(@Nullable Boolean overweight);

  @Nullable
  public Boolean getOverweight() {
    return mOverweight;
  }

  public abstract void setObese(@Nullable Boolean obese);

  @Nullable
  public Boolean getObese() {
    return mObese;
  }

  public abstract void setExtremelyObese(@Nullable Boolean extremelyObese);

  @Nullable
  public Boolean getExtremelyObese() {
    return mExtremelyObese;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setWeight(@Nullable Integer weight);

  @Nullable
  public Integer getWeight() {
    return mWeight;
  }

  public abstract void setBirthDate(@Nullable String birthDate);

  @Nullable
  public String getBirthDate() {
    return mBirthDate;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiBinding>inflateInternal(inflater, R.layout.fragment_bmi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiBinding>inflateInternal(inflater, R.layout.fragment_bmi, null, false, component);
  }

  public static FragmentBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBmiBinding)bind(component, view, R.layout.fragment_bmi);
  }
}
