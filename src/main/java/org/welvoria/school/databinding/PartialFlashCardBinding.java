package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.welvoria.school.R;

public abstract class PartialFlashCardBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFlashPlaySound;

  @NonNull
  public final FrameLayout flFlashNextBtn;

  @NonNull
  public final FrameLayout flFlashPrevBtn;

  @NonNull
  public final ImageView imvBackCardBg;

  @NonNull
  public final ImageView imvBackCardContentImg;

  @NonNull
  public final ImageView imvFrontCardBg;

  @NonNull
  public final ImageView imvFrontCardContentImg;

  @NonNull
  public final RelativeLayout rlBackCardCnt;

  @NonNull
  public final RelativeLayout rlFlashCardCnt;

  @NonNull
  public final TextView tvBackCardSubtitle;

  @NonNull
  public final TextView tvBackCardTitle;

  @NonNull
  public final TextView tvBackCardTxt;

  @NonNull
  public final TextView tvFrontCardSubtitle;

  @NonNull
  public final TextView tvFrontCardTitle;

  @NonNull
  public final TextView tvFrontCardTxt;

  protected PartialFlashCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFlashPlaySound, FrameLayout flFlashNextBtn,
      FrameLayout flFlashPrevBtn, ImageView imvBackCardBg, ImageView imvBackCardContentImg,
      ImageView imvFrontCardBg, ImageView imvFrontCardContentImg, RelativeLayout rlBackCardCnt,
      RelativeLayout rlFlashCardCnt, TextView tvBackCardSubtitle, TextView tvBackCardTitle,
      TextView tvBackCardTxt, TextView tvFrontCardSubtitle, TextView tvFrontCardTitle,
      TextView tvFrontCardTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFlashPlaySound = fabFlashPlaySound;
    this.flFlashNextBtn = flFlashNextBtn;
    this.flFlashPrevBtn = flFlashPrevBtn;
    this.imvBackCardBg = imvBackCardBg;
    this.imvBackCardContentImg = imvBackCardContentImg;
    this.imvFrontCardBg = imvFrontCardBg;
    this.imvFrontCardContentImg = imvFrontCardContentImg;
    this.rlBackCardCnt = rlBackCardCnt;
    this.rlFlashCardCnt = rlFlashCardCnt;
    this.tvBackCardSubtitle = tvBackCardSubtitle;
    this.tvBackCardTitle = tvBackCardTitle;
    this.tvBackCardTxt = tvBackCardTxt;
    this.tvFrontCardSubtitle = tvFrontCardSubtitle;
    this.tvFrontCardTitle = tvFrontCardTitle;
    this.tvFrontCardTxt = tvFrontCardTxt;
  }

  @NonNull
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialFlashCardBinding>inflateInternal(inflater, R.layout.partial_flash_card, root, attachToRoot, component);
  }

  @NonNull
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialFlashCardBinding>inflateInternal(inflater, R.layout.partial_flash_card, null, false, component);
  }

  public static PartialFlashCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialFlashCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialFlashCardBinding)bind(component, view, R.layout.partial_flash_card);
  }
}
