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

import com.airbnb.lottie.LottieAnimationView;

import org.welvoria.school.R;

public abstract class RelTextFormElementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRelText;

  @NonNull
  public final LinearLayout llLabelCnt;

  @NonNull
  public final LinearLayout llRLText;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvDefaultText;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  protected RelTextFormElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRelText, LinearLayout llLabelCnt, LinearLayout llRLText,
      LottieAnimationView lottieLoading, TextView tvDefaultText, TextView tvFormLabel,
      TextView tvFormTextInputError, TextView tvStarField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRelText = btnRelText;
    this.llLabelCnt = llLabelCnt;
    this.llRLText = llRLText;
    this.lottieLoading = lottieLoading;
    this.tvDefaultText = tvDefaultText;
    this.tvFormLabel = tvFormLabel;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static RelTextFormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelTextFormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelTextFormElementBinding>inflateInternal(inflater, R.layout.rel_text_form_element, root, attachToRoot, component);
  }

  @NonNull
  public static RelTextFormElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelTextFormElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelTextFormElementBinding>inflateInternal(inflater, R.layout.rel_text_form_element, null, false, component);
  }

  public static RelTextFormElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelTextFormElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelTextFormElementBinding)bind(component, view, R.layout.rel_text_form_element);
  }
}
