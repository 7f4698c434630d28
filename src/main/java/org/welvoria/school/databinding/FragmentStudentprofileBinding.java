package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.welvoria.school.R;

public abstract class FragmentStudentprofileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileGeneralInfo;

  @NonNull
  public final TabLayout profileTabView;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final TextView tvProfBmiInfo;

  @NonNull
  public final TextView tvProfHeightInfo;

  @NonNull
  public final TextView tvProfName;

  @NonNull
  public final TextView tvProfWeightInfo;

  protected FragmentStudentprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout profileGeneralInfo, TabLayout profileTabView,
      ViewPager profileViewPager, TextView tvProfBmiInfo, TextView tvProfHeightInfo,
      TextView tvProfName, TextView tvProfWeightInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileGeneralInfo = profileGeneralInfo;
    this.profileTabView = profileTabView;
    this.profileViewPager = profileViewPager;
    this.tvProfBmiInfo = tvProfBmiInfo;
    this.tvProfHeightInfo = tvProfHeightInfo;
    this.tvProfName = tvProfName;
    this.tvProfWeightInfo = tvProfWeightInfo;
  }

  @NonNull
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentprofileBinding>inflateInternal(inflater, R.layout.fragment_studentprofile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentprofileBinding>inflateInternal(inflater, R.layout.fragment_studentprofile, null, false, component);
  }

  public static FragmentStudentprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudentprofileBinding)bind(component, view, R.layout.fragment_studentprofile);
  }
}
