package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowQuestionSingleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSingleQuestionContainer;

  @NonNull
  public final FrameLayout flSingleQuestionImgCon;

  @NonNull
  public final ImageView imvBlurEffect;

  @NonNull
  public final LinearLayout llOptionListContainer;

  @NonNull
  public final LinearLayout llSingleQuestionContainer;

  @NonNull
  public final RelativeLayout rlSingleQuestionContainer;

  @NonNull
  public final TextView tvQuestionTitleSingle;

  protected RowQuestionSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSingleQuestionContainer, FrameLayout flSingleQuestionImgCon,
      ImageView imvBlurEffect, LinearLayout llOptionListContainer,
      LinearLayout llSingleQuestionContainer, RelativeLayout rlSingleQuestionContainer,
      TextView tvQuestionTitleSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSingleQuestionContainer = cvSingleQuestionContainer;
    this.flSingleQuestionImgCon = flSingleQuestionImgCon;
    this.imvBlurEffect = imvBlurEffect;
    this.llOptionListContainer = llOptionListContainer;
    this.llSingleQuestionContainer = llSingleQuestionContainer;
    this.rlSingleQuestionContainer = rlSingleQuestionContainer;
    this.tvQuestionTitleSingle = tvQuestionTitleSingle;
  }

  @NonNull
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionSingleBinding>inflateInternal(inflater, R.layout.row_question_single, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowQuestionSingleBinding>inflateInternal(inflater, R.layout.row_question_single, null, false, component);
  }

  public static RowQuestionSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuestionSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowQuestionSingleBinding)bind(component, view, R.layout.row_question_single);
  }
}
