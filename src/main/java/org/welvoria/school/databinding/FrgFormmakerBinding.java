package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter;

public abstract class FrgFormmakerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAttachFile;

  @NonNull
  public final RelativeLayout btnSendForm;

  @NonNull
  public final ImageView icAttachFile;

  @NonNull
  public final FrameLayout incDataNotExist;

  @NonNull
  public final ViewLoadingBinding incFormDataLoading;

  @NonNull
  public final FrameLayout incLoadDataFailure;

  @NonNull
  public final ImageView rlFormBack;

  @NonNull
  public final RelativeLayout rlFormParent;

  @NonNull
  public final RecyclerView rvFormParent;

  @NonNull
  public final ProgressBar sendFormLoading;

  @NonNull
  public final TextView tvSendBtnText;

  @Bindable
  protected Boolean mShowSendBtn;

  @Bindable
  protected FormMakerAdapter mFormMakerAdapter;

  protected FrgFormmakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAttachFile, RelativeLayout btnSendForm, ImageView icAttachFile,
      FrameLayout incDataNotExist, ViewLoadingBinding incFormDataLoading,
      FrameLayout incLoadDataFailure, ImageView rlFormBack, RelativeLayout rlFormParent,
      RecyclerView rvFormParent, ProgressBar sendFormLoading, TextView tvSendBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachFile = btnAttachFile;
    this.btnSendForm = btnSendForm;
    this.icAttachFile = icAttachFile;
    this.incDataNotExist = incDataNotExist;
    this.incFormDataLoading = incFormDataLoading;
    this.incLoadDataFailure = incLoadDataFailure;
    this.rlFormBack = rlFormBack;
    this.rlFormParent = rlFormParent;
    this.rvFormParent = rvFormParent;
    this.sendFormLoading = sendFormLoading;
    this.tvSendBtnText = tvSendBtnText;
  }

  public abstract void setShowSendBtn(@Nullable Boolean showSendBtn);

  @Nullable
  public Boolean getShowSendBtn() {
    return mShowSendBtn;
  }

  public abstract void setFormMakerAdapter(@Nullable FormMakerAdapter formMakerAdapter);

  @Nullable
  public FormMakerAdapter getFormMakerAdapter() {
    return mFormMakerAdapter;
  }

  @NonNull
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgFormmakerBinding>inflateInternal(inflater, R.layout.frg_formmaker, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFormmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFormmakerBinding>inflateInternal(inflater, R.layout.frg_formmaker, null, false, component);
  }

  public static FrgFormmakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFormmakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgFormmakerBinding)bind(component, view, R.layout.frg_formmaker);
  }
}
