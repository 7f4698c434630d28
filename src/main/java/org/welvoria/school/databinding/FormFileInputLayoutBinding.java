package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.welvoria.school.R;

public abstract class FormFileInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flFormFieldRoot;

  @NonNull
  public final ImageView imvClearPreview;

  @NonNull
  public final ImageView imvIcType;

  @NonNull
  public final ImageView imvMediaPreview;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final LinearLayout llFilePreview;

  @NonNull
  public final LinearLayout llLabelCnt;

  @NonNull
  public final LinearLayout llTextInputContainer;

  @NonNull
  public final LottieAnimationView lottieCompressProcess;

  @NonNull
  public final LottieAnimationView lottieUploadProcess;

  @NonNull
  public final ProgressBar pbCircleProgress;

  @NonNull
  public final ProgressBar pbPendingUploadFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormText;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  protected FormFileInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flFormFieldRoot, ImageView imvClearPreview, ImageView imvIcType,
      ImageView imvMediaPreview, ImageView ivToolTip, LinearLayout llFilePreview,
      LinearLayout llLabelCnt, LinearLayout llTextInputContainer,
      LottieAnimationView lottieCompressProcess, LottieAnimationView lottieUploadProcess,
      ProgressBar pbCircleProgress, ProgressBar pbPendingUploadFile, TextView tvFileName,
      TextView tvFormLabel, TextView tvFormText, TextView tvFormTextInputError,
      TextView tvStarField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFormFieldRoot = flFormFieldRoot;
    this.imvClearPreview = imvClearPreview;
    this.imvIcType = imvIcType;
    this.imvMediaPreview = imvMediaPreview;
    this.ivToolTip = ivToolTip;
    this.llFilePreview = llFilePreview;
    this.llLabelCnt = llLabelCnt;
    this.llTextInputContainer = llTextInputContainer;
    this.lottieCompressProcess = lottieCompressProcess;
    this.lottieUploadProcess = lottieUploadProcess;
    this.pbCircleProgress = pbCircleProgress;
    this.pbPendingUploadFile = pbPendingUploadFile;
    this.tvFileName = tvFileName;
    this.tvFormLabel = tvFormLabel;
    this.tvFormText = tvFormText;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFileInputLayoutBinding>inflateInternal(inflater, R.layout.form_file_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormFileInputLayoutBinding>inflateInternal(inflater, R.layout.form_file_input_layout, null, false, component);
  }

  public static FormFileInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFileInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormFileInputLayoutBinding)bind(component, view, R.layout.form_file_input_layout);
  }
}
