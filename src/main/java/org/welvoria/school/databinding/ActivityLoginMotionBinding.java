package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.util.ScalableVideoView;
import org.welvoria.school.mvvm.util.viewUtils.CircleImageView;

public abstract class ActivityLoginMotionBinding extends ViewDataBinding {
  @NonNull
  public final Spinner accessSpinner;

  @NonNull
  public final AppCompatButton btnGoogleLoginContinue;

  @NonNull
  public final AppCompatButton btnLoginContinue;

  @NonNull
  public final AppCompatButton btnLoginSubmitCode;

  @NonNull
  public final AppCompatButton btnRegisterContinue;

  @NonNull
  public final AppCompatButton btnSkipToApp;

  @NonNull
  public final AppCompatButton btnSkipToApp1;

  @NonNull
  public final ConstraintLayout clContainerLogin;

  @NonNull
  public final MaterialCardView clEtPhoneInput;

  @NonNull
  public final MotionLayout cntLanguageMotion;

  @NonNull
  public final MaterialCardView cvBtnGoogleLogin;

  @NonNull
  public final MaterialCardView cvGoogleAccountImage;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhoneNumberInput;

  @NonNull
  public final TextView etRegisterBirthdayDate;

  @NonNull
  public final AppCompatEditText etRegisterFamily;

  @NonNull
  public final AppCompatEditText etRegisterName;

  @NonNull
  public final FrameLayout flAdditionalProfileCnt;

  @NonNull
  public final FrameLayout flBtnLoginSubmitCode;

  @NonNull
  public final FrameLayout flGoogleAccountUserImageContainer;

  @NonNull
  public final FrameLayout flLoginContinue;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView introContainer;

  @NonNull
  public final ImageView ivCheckPhoneNumber;

  @NonNull
  public final CircleImageView ivGoogleAccountUserImage;

  @NonNull
  public final ImageView ivGoogleImageAvatar;

  @NonNull
  public final ImageView ivWrongPhoneNumber;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llBirthDateCnt;

  @NonNull
  public final LinearLayout llBtnGoogleLoginContinue;

  @NonNull
  public final LinearLayout llBtnLoginContinue;

  @NonNull
  public final LinearLayout llCodeView;

  @NonNull
  public final MotionLayout llContainer;

  @NonNull
  public final LinearLayout llContainerInflaterReg;

  @NonNull
  public final LinearLayout llEditMobileNumber;

  @NonNull
  public final LinearLayout llGoogleLoginInfo;

  @NonNull
  public final LinearLayout llLanguageInfo;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final LinearLayout llLoginInfoSec;

  @NonNull
  public final FrameLayout llRegisterContinue;

  @NonNull
  public final LinearLayout llRegisterEditMobileNumber;

  @NonNull
  public final LinearLayout llRegisterInfo;

  @NonNull
  public final LottieAnimationView loadingCodeSubmit;

  @NonNull
  public final LottieAnimationView loadingRegisterSubmit;

  @NonNull
  public final ViewPassLockBinding passView;

  @NonNull
  public final LottieAnimationView pbGoogleLoginWaiting;

  @NonNull
  public final LottieAnimationView pbSmsWaiting;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlGoogleAccountLogin;

  @NonNull
  public final RelativeLayout rlLanguageCnt;

  @NonNull
  public final RelativeLayout rlLoginInnerFirst;

  @NonNull
  public final RelativeLayout rlLoginInnerSec;

  @NonNull
  public final RelativeLayout rlRegister;

  @NonNull
  public final ScalableVideoView splashVideo;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvDataSync;

  @NonNull
  public final TextView tvDataSyncState;

  @NonNull
  public final TextView tvEditMobileNumber;

  @NonNull
  public final TextView tvGoogleAccountName;

  @NonNull
  public final TextView tvGoogleLoginDescription;

  @NonNull
  public final TextView tvGoogleLoginInfo;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvLoginInfoLight;

  @NonNull
  public final TextView tvLoginInfoLightSec;

  @NonNull
  public final TextView tvLoginInfoSec;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvRegisterEditMobileNumber;

  @NonNull
  public final TextView tvRegisterInfo;

  @NonNull
  public final TextView tvRegisterMobileNumber;

  @NonNull
  public final TextView tvSmsResendWaiting;

  @NonNull
  public final TextView tvlLanguageInfo;

  @NonNull
  public final TextView tvlLanguageInfoLight;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  protected ActivityLoginMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner accessSpinner, AppCompatButton btnGoogleLoginContinue,
      AppCompatButton btnLoginContinue, AppCompatButton btnLoginSubmitCode,
      AppCompatButton btnRegisterContinue, AppCompatButton btnSkipToApp,
      AppCompatButton btnSkipToApp1, ConstraintLayout clContainerLogin,
      MaterialCardView clEtPhoneInput, MotionLayout cntLanguageMotion,
      MaterialCardView cvBtnGoogleLogin, MaterialCardView cvGoogleAccountImage,
      AppCompatEditText etCode, AppCompatEditText etPhoneNumberInput,
      TextView etRegisterBirthdayDate, AppCompatEditText etRegisterFamily,
      AppCompatEditText etRegisterName, FrameLayout flAdditionalProfileCnt,
      FrameLayout flBtnLoginSubmitCode, FrameLayout flGoogleAccountUserImageContainer,
      FrameLayout flLoginContinue, FrameLayout flSpinnerContainer, FrameLayout flSplash,
      ImageView imageView, FragmentContainerView introContainer, ImageView ivCheckPhoneNumber,
      CircleImageView ivGoogleAccountUserImage, ImageView ivGoogleImageAvatar,
      ImageView ivWrongPhoneNumber, LinearLayout linearLayout7, LinearLayout llBirthDateCnt,
      LinearLayout llBtnGoogleLoginContinue, LinearLayout llBtnLoginContinue,
      LinearLayout llCodeView, MotionLayout llContainer, LinearLayout llContainerInflaterReg,
      LinearLayout llEditMobileNumber, LinearLayout llGoogleLoginInfo, LinearLayout llLanguageInfo,
      LinearLayout llLoginGoogle, LinearLayout llLoginInfo, LinearLayout llLoginInfoSec,
      FrameLayout llRegisterContinue, LinearLayout llRegisterEditMobileNumber,
      LinearLayout llRegisterInfo, LottieAnimationView loadingCodeSubmit,
      LottieAnimationView loadingRegisterSubmit, ViewPassLockBinding passView,
      LottieAnimationView pbGoogleLoginWaiting, LottieAnimationView pbSmsWaiting,
      RecyclerView recyclerView2, LinearLayout relativeLayout, RelativeLayout rlGoogleAccountLogin,
      RelativeLayout rlLanguageCnt, RelativeLayout rlLoginInnerFirst,
      RelativeLayout rlLoginInnerSec, RelativeLayout rlRegister, ScalableVideoView splashVideo,
      TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4, TextView tvCode5,
      TextView tvCode6, TextView tvDataSync, TextView tvDataSyncState, TextView tvEditMobileNumber,
      TextView tvGoogleAccountName, TextView tvGoogleLoginDescription, TextView tvGoogleLoginInfo,
      TextView tvLoginInfo, TextView tvLoginInfoLight, TextView tvLoginInfoLightSec,
      TextView tvLoginInfoSec, TextView tvMobileNumber, TextView tvRegisterEditMobileNumber,
      TextView tvRegisterInfo, TextView tvRegisterMobileNumber, TextView tvSmsResendWaiting,
      TextView tvlLanguageInfo, TextView tvlLanguageInfoLight, View view1, View view2, View view3,
      View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessSpinner = accessSpinner;
    this.btnGoogleLoginContinue = btnGoogleLoginContinue;
    this.btnLoginContinue = btnLoginContinue;
    this.btnLoginSubmitCode = btnLoginSubmitCode;
    this.btnRegisterContinue = btnRegisterContinue;
    this.btnSkipToApp = btnSkipToApp;
    this.btnSkipToApp1 = btnSkipToApp1;
    this.clContainerLogin = clContainerLogin;
    this.clEtPhoneInput = clEtPhoneInput;
    this.cntLanguageMotion = cntLanguageMotion;
    this.cvBtnGoogleLogin = cvBtnGoogleLogin;
    this.cvGoogleAccountImage = cvGoogleAccountImage;
    this.etCode = etCode;
    this.etPhoneNumberInput = etPhoneNumberInput;
    this.etRegisterBirthdayDate = etRegisterBirthdayDate;
    this.etRegisterFamily = etRegisterFamily;
    this.etRegisterName = etRegisterName;
    this.flAdditionalProfileCnt = flAdditionalProfileCnt;
    this.flBtnLoginSubmitCode = flBtnLoginSubmitCode;
    this.flGoogleAccountUserImageContainer = flGoogleAccountUserImageContainer;
    this.flLoginContinue = flLoginContinue;
    this.flSpinnerContainer = flSpinnerContainer;
    this.flSplash = flSplash;
    this.imageView = imageView;
    this.introContainer = introContainer;
    this.ivCheckPhoneNumber = ivCheckPhoneNumber;
    this.ivGoogleAccountUserImage = ivGoogleAccountUserImage;
    this.ivGoogleImageAvatar = ivGoogleImageAvatar;
    this.ivWrongPhoneNumber = ivWrongPhoneNumber;
    this.linearLayout7 = linearLayout7;
    this.llBirthDateCnt = llBirthDateCnt;
    this.llBtnGoogleLoginContinue = llBtnGoogleLoginContinue;
    this.llBtnLoginContinue = llBtnLoginContinue;
    this.llCodeView = llCodeView;
    this.llContainer = llContainer;
    this.llContainerInflaterReg = llContainerInflaterReg;
    this.llEditMobileNumber = llEditMobileNumber;
    this.llGoogleLoginInfo = llGoogleLoginInfo;
    this.llLanguageInfo = llLanguageInfo;
    this.llLoginGoogle = llLoginGoogle;
    this.llLoginInfo = llLoginInfo;
    this.llLoginInfoSec = llLoginInfoSec;
    this.llRegisterContinue = llRegisterContinue;
    this.llRegisterEditMobileNumber = llRegisterEditMobileNumber;
    this.llRegisterInfo = llRegisterInfo;
    this.loadingCodeSubmit = loadingCodeSubmit;
    this.loadingRegisterSubmit = loadingRegisterSubmit;
    this.passView = passView;
    this.pbGoogleLoginWaiting = pbGoogleLoginWaiting;
    this.pbSmsWaiting = pbSmsWaiting;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.rlGoogleAccountLogin = rlGoogleAccountLogin;
    this.rlLanguageCnt = rlLanguageCnt;
    this.rlLoginInnerFirst = rlLoginInnerFirst;
    this.rlLoginInnerSec = rlLoginInnerSec;
    this.rlRegister = rlRegister;
    this.splashVideo = splashVideo;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvDataSync = tvDataSync;
    this.tvDataSyncState = tvDataSyncState;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvGoogleAccountName = tvGoogleAccountName;
    this.tvGoogleLoginDescription = tvGoogleLoginDescription;
    this.tvGoogleLoginInfo = tvGoogleLoginInfo;
    this.tvLoginInfo = tvLoginInfo;
    this.tvLoginInfoLight = tvLoginInfoLight;
    this.tvLoginInfoLightSec = tvLoginInfoLightSec;
    this.tvLoginInfoSec = tvLoginInfoSec;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRegisterEditMobileNumber = tvRegisterEditMobileNumber;
    this.tvRegisterInfo = tvRegisterInfo;
    this.tvRegisterMobileNumber = tvRegisterMobileNumber;
    this.tvSmsResendWaiting = tvSmsResendWaiting;
    this.tvlLanguageInfo = tvlLanguageInfo;
    this.tvlLanguageInfoLight = tvlLanguageInfoLight;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static ActivityLoginMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMotionBinding>inflateInternal(inflater, R.layout.activity_login_motion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMotionBinding>inflateInternal(inflater, R.layout.activity_login_motion, null, false, component);
  }

  public static ActivityLoginMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMotionBinding)bind(component, view, R.layout.activity_login_motion);
  }
}
