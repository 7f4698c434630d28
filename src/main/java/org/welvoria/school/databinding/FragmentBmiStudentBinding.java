package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import org.welvoria.school.R;

public abstract class FragmentBmiStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout rlHeightContainer;

  @NonNull
  public final RelativeLayout rlWeightContainer;

  @NonNull
  public final IndicatorSeekBar seekBarHeight;

  @NonNull
  public final IndicatorSeekBar seekBarWeight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mNormal;

  @Bindable
  protected Float mWeight;

  @Bindable
  protected Boolean mObese;

  @Bindable
  protected Boolean mExtremelyObese;

  @Bindable
  protected Boolean mUnderweight;

  @Bindable
  protected Boolean mOverweight;

  @Bindable
  protected Float mHeight;

  protected FragmentBmiStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView labelHeight, TextView labelWeight, LinearLayout llLogo,
      RelativeLayout rlHeightContainer, RelativeLayout rlWeightContainer,
      IndicatorSeekBar seekBarHeight, IndicatorSeekBar seekBarWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.labelHeight = labelHeight;
    this.labelWeight = labelWeight;
    this.llLogo = llLogo;
    this.rlHeightContainer = rlHeightContainer;
    this.rlWeightContainer = rlWeightContainer;
    this.seekBarHeight = seekBarHeight;
    this.seekBarWeight = seekBarWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setNormal(@Nullable Boolean normal);

  @Nullable
  public Boolean getNormal() {
    return mNormal;
  }

  public abstract void setWeight(@Nullable Float weight);

  @Nullable
  public Float getWeight() {
    return mWeight;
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

  public abstract void setUnderweight(@Nullable Boolean underweight);

  @Nullable
  public Boolean getUnderweight() {
    return mUnderweight;
  }

  public abstract void setOverweight(@Nullable Boolean overweight);

  @Nullable
  public Boolean getOverweight() {
    return mOverweight;
  }

  public abstract void setHeight(@Nullable Float height);

  @Nullable
  public Float getHeight() {
    return mHeight;
  }

  @NonNull
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiStudentBinding>inflateInternal(inflater, R.layout.fragment_bmi_student, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmiStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiStudentBinding>inflateInternal(inflater, R.layout.fragment_bmi_student, null, false, component);
  }

  public static FragmentBmiStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBmiStudentBinding)bind(component, view, R.layout.fragment_bmi_student);
  }
}
