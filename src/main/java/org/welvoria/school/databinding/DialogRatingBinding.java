package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.model.TileAdapterModel;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendRate;

  @NonNull
  public final EditText edRateCommentTxt;

  @NonNull
  public final FrameLayout flSendBtnCnt;

  @NonNull
  public final RatingBar rbRateStar;

  @NonNull
  public final TextView tvRateTitleDialog;

  @Bindable
  protected Boolean mSending;

  @Bindable
  protected TileAdapterModel mTileData;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendRate, EditText edRateCommentTxt, FrameLayout flSendBtnCnt, RatingBar rbRateStar,
      TextView tvRateTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRate = btnSendRate;
    this.edRateCommentTxt = edRateCommentTxt;
    this.flSendBtnCnt = flSendBtnCnt;
    this.rbRateStar = rbRateStar;
    this.tvRateTitleDialog = tvRateTitleDialog;
  }

  public abstract void setSending(@Nullable Boolean sending);

  @Nullable
  public Boolean getSending() {
    return mSending;
  }

  public abstract void setTileData(@Nullable TileAdapterModel tileData);

  @Nullable
  public TileAdapterModel getTileData() {
    return mTileData;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
