package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.welvoria.school.R;

public abstract class ViewPassLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnFingerPrint;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final ImageView ivFingerPrintStatus;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final Button keyEight;

  @NonNull
  public final Button keyFive;

  @NonNull
  public final Button keyFour;

  @NonNull
  public final Button keyNine;

  @NonNull
  public final Button keyOne;

  @NonNull
  public final Button keySeven;

  @NonNull
  public final Button keySix;

  @NonNull
  public final Button keyThree;

  @NonNull
  public final Button keyTwo;

  @NonNull
  public final Button keyZero;

  @NonNull
  public final LinearLayout llFingerPrintStatus;

  @NonNull
  public final LinearLayout llUsePin;

  @NonNull
  public final LottieAnimationView lottieFingerError;

  @NonNull
  public final LottieAnimationView lottieFingerSuccess;

  @NonNull
  public final MotionLayout mainPassContainer;

  @NonNull
  public final TextView tvFingerPrintStatus;

  protected ViewPassLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, ImageView btnFingerPrint, CheckBox checkBox1, CheckBox checkBox2,
      CheckBox checkBox3, CheckBox checkBox4, ImageView ivFingerPrintStatus, ImageView ivLock,
      Button keyEight, Button keyFive, Button keyFour, Button keyNine, Button keyOne,
      Button keySeven, Button keySix, Button keyThree, Button keyTwo, Button keyZero,
      LinearLayout llFingerPrintStatus, LinearLayout llUsePin,
      LottieAnimationView lottieFingerError, LottieAnimationView lottieFingerSuccess,
      MotionLayout mainPassContainer, TextView tvFingerPrintStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnFingerPrint = btnFingerPrint;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.ivFingerPrintStatus = ivFingerPrintStatus;
    this.ivLock = ivLock;
    this.keyEight = keyEight;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.llFingerPrintStatus = llFingerPrintStatus;
    this.llUsePin = llUsePin;
    this.lottieFingerError = lottieFingerError;
    this.lottieFingerSuccess = lottieFingerSuccess;
    this.mainPassContainer = mainPassContainer;
    this.tvFingerPrintStatus = tvFingerPrintStatus;
  }

  @NonNull
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPassLockBinding>inflateInternal(inflater, R.layout.view_pass_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPassLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPassLockBinding>inflateInternal(inflater, R.layout.view_pass_lock, null, false, component);
  }

  public static ViewPassLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPassLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPassLockBinding)bind(component, view, R.layout.view_pass_lock);
  }
}
