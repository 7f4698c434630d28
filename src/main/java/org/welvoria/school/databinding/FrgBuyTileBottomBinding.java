/*
 * Exposes the views of the frg_buy_tile_bottom layout as typed final fields and holds three
 * nullable Boolean flags that decide which of those views are shown. The static inflate methods
 * pass that layout resource to ViewDataBinding.inflateInternal, and bind wraps a view tree that is
 * already inflated, so callers get this abstract type without naming the subclass behind it. The
 * getters return whatever the last setter stored, including null. Each setter is abstract, and an
 * implementation has to store the value and schedule a rebind so the views follow the flag.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

/**
 * The view fields are assigned once in the constructor and never reassigned, so a reference read
 * from one of them stays valid for the life of the binding.
 */
public abstract class FrgBuyTileBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView JTextView2;

  @NonNull
  public final TextView JTextView3;

  @NonNull
  public final TextView JTextView4;

  @NonNull
  public final LottieAnimationView animRedirecting;

  @NonNull
  public final MaterialButton btnCheckDiscount;

  @NonNull
  public final MaterialCardView cvBankPaymentCnt;

  @NonNull
  public final MaterialCardView cvQrCodePaymentCnt;

  @NonNull
  public final MaterialCardView cvWalletPaymentCnt;

  @NonNull
  public final EditText eTvDiscountCode;

  @NonNull
  public final FrameLayout flCheckCountBtnCnt;

  @NonNull
  public final FrameLayout flEditDiscountCode;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView imvCloseBuyDialog;

  @NonNull
  public final ImageView imvRial;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout llPaymentMethodsCnt;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView mlDiscountRemain;

  @NonNull
  public final RelativeLayout rlBuyTileParent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final LinearLayout tvPayWayTitleCnt;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRemainValue;

  @NonNull
  public final TextView tvToman;

  @NonNull
  public final TextView txtAcceptDiscount;

  @NonNull
  public final TextView txtPayDesc;

  @Bindable
  protected Boolean mCheckingDiscountCode;

  /**
   * Backing value for getShowDiscount; null until its setter runs, and like the other flags it is
   * read back unchanged by the getter.
   */
  @Bindable
  protected Boolean mShowDiscount;

  /**
   * Backing value for getRedirectingToPayment; null until set, so callers reading the getter must
   * handle null rather than assume false.
   */
  @Bindable
  protected Boolean mRedirectingToPayment;

  /**
   * Receives every view already located in the inflated tree, in a fixed parameter order that must
   * match the caller's argument order exactly, because many parameters share the same type and a
   * swap would still compile.
   */
  protected FrgBuyTileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JTextView2, TextView JTextView3, TextView JTextView4,
      LottieAnimationView animRedirecting, MaterialButton btnCheckDiscount,
      MaterialCardView cvBankPaymentCnt, MaterialCardView cvQrCodePaymentCnt,
      MaterialCardView cvWalletPaymentCnt, EditText eTvDiscountCode, FrameLayout flCheckCountBtnCnt,
      FrameLayout flEditDiscountCode, ImageView imageH, ImageView imageHistory,
      ImageView imageView10, ImageView imageView8, ImageView imageView9,
      AppCompatImageView imvCloseBuyDialog, ImageView imvRial,
      LinearLayoutCompat linearLayoutCompat2, LinearLayout llPaymentMethodsCnt,
      MaterialCardView materialCardView2, MaterialCardView mlDiscountRemain,
      RelativeLayout rlBuyTileParent, TextView tvDiscount, TextView tvFinalPrice,
      TextView tvPayWayTitle, LinearLayout tvPayWayTitleCnt, TextView tvRealPrice,
      TextView tvRemainValue, TextView tvToman, TextView txtAcceptDiscount,
      TextView txtPayDesc) {
    // The base class records the root view and the count of observed local fields before any field
    // here is set; Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.JTextView2 = JTextView2;
    this.JTextView3 = JTextView3;
    this.JTextView4 = JTextView4;
    this.animRedirecting = animRedirecting;
    this.btnCheckDiscount = btnCheckDiscount;
    this.cvBankPaymentCnt = cvBankPaymentCnt;
    this.cvQrCodePaymentCnt = cvQrCodePaymentCnt;
    this.cvWalletPaymentCnt = cvWalletPaymentCnt;
    this.eTvDiscountCode = eTvDiscountCode;
    this.flCheckCountBtnCnt = flCheckCountBtnCnt;
    this.flEditDiscountCode = flEditDiscountCode;
    this.imageH = imageH;
    this.imageHistory = imageHistory;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imvCloseBuyDialog = imvCloseBuyDialog;
    this.imvRial = imvRial;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llPaymentMethodsCnt = llPaymentMethodsCnt;
    this.materialCardView2 = materialCardView2;
    this.mlDiscountRemain = mlDiscountRemain;
    this.rlBuyTileParent = rlBuyTileParent;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPayWayTitleCnt = tvPayWayTitleCnt;
    this.tvRealPrice = tvRealPrice;
    this.tvRemainValue = tvRemainValue;
    this.tvToman = tvToman;
    this.txtAcceptDiscount = txtAcceptDiscount;
    this.txtPayDesc = txtPayDesc;
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind; null is accepted and
   * is treated as false when visibility is computed.
   */
  public abstract void setCheckingDiscountCode(@Nullable Boolean CheckingDiscountCode);

  @Nullable
  public Boolean getCheckingDiscountCode() {
    // May return null even though the views treat null as false, so a caller comparing against
    // TRUE is not the same as one unboxing directly.
    return mCheckingDiscountCode;
  }

  public abstract void setShowDiscount(@Nullable Boolean ShowDiscount);

  @Nullable
  public Boolean getShowDiscount() {
    return mShowDiscount;
  }

  public abstract void setRedirectingToPayment(@Nullable Boolean RedirectingToPayment);

  @Nullable
  public Boolean getRedirectingToPayment() {
    return mRedirectingToPayment;
  }

  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default binding component from DataBindingUtil, which may be
    // null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one step, returning it
    // cast to this type.
    return ViewDataBinding.<FrgBuyTileBottomBinding>inflateInternal(inflater, R.layout.frg_buy_tile_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FrgBuyTileBottomBinding>inflateInternal(inflater, R.layout.frg_buy_tile_bottom, null, false, component);
  }

  @NonNull
  public static FrgBuyTileBottomBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frg_buy_tile_bottom layout; the lookup is keyed on
    // that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBuyTileBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind having produced a binding for R.layout.frg_buy_tile_bottom, which is
    // the layout id passed in.
    return (FrgBuyTileBottomBinding)bind(component, view, R.layout.frg_buy_tile_bottom);
  }
}
