package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.welvoria.school.R;

public abstract class FragmentBmrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBmrAdd;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final CircularProgressBar progressBarCalories;

  @NonNull
  public final ProgressBar progressBarProtein;

  @NonNull
  public final TextView text2DaysAgo;

  @NonNull
  public final TextView text3DaysAgo;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textYesterday;

  @NonNull
  public final TextView tvUsedProtein;

  @Bindable
  protected String mToday;

  @Bindable
  protected String mYesterday;

  @Bindable
  protected String mTwoDaysAgo;

  @Bindable
  protected String mThreeDaysAgo;

  @Bindable
  protected int mUsedCalorie;

  @Bindable
  protected int mAllowedCalorie;

  protected FragmentBmrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBmrAdd, ImageView btnCalendar, CircularProgressBar progressBarCalories,
      ProgressBar progressBarProtein, TextView text2DaysAgo, TextView text3DaysAgo,
      TextView textToday, TextView textYesterday, TextView tvUsedProtein) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBmrAdd = btnBmrAdd;
    this.btnCalendar = btnCalendar;
    this.progressBarCalories = progressBarCalories;
    this.progressBarProtein = progressBarProtein;
    this.text2DaysAgo = text2DaysAgo;
    this.text3DaysAgo = text3DaysAgo;
    this.textToday = textToday;
    this.textYesterday = textYesterday;
    this.tvUsedProtein = tvUsedProtein;
  }

  public abstract void setToday(@Nullable String today);

  @Nullable
  public String getToday() {
    return mToday;
  }

  public abstract void setYesterday(@Nullable String yesterday);

  @Nullable
  public String getYesterday() {
    return mYesterday;
  }

  public abstract void setTwoDaysAgo(@Nullable String twoDaysAgo);

  @Nullable
  public String getTwoDaysAgo() {
    return mTwoDaysAgo;
  }

  public abstract void setThreeDaysAgo(@Nullable String threeDaysAgo);

  @Nullable
  public String getThreeDaysAgo() {
    return mThreeDaysAgo;
  }

  public abstract void setUsedCalorie(int usedCalorie);

  public int getUsedCalorie() {
    return mUsedCalorie;
  }

  public abstract void setAllowedCalorie(int allowedCalorie);

  public int getAllowedCalorie() {
    return mAllowedCalorie;
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmrBinding>inflateInternal(inflater, R.layout.fragment_bmr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBmrBinding>inflateInternal(inflater, R.layout.fragment_bmr, null, false, component);
  }

  public static FragmentBmrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBmrBinding)bind(component, view, R.layout.fragment_bmr);
  }
}
