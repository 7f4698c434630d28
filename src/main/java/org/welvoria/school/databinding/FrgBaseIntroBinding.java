package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.welvoria.school.R;

public abstract class FrgBaseIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout introDotsLayout;

  @NonNull
  public final ViewPager introViewPagerSlider;

  protected FrgBaseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnNext, LinearLayout introDotsLayout,
      ViewPager introViewPagerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.introDotsLayout = introDotsLayout;
    this.introViewPagerSlider = introViewPagerSlider;
  }

  @NonNull
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgBaseIntroBinding>inflateInternal(inflater, R.layout.frg_base_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgBaseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgBaseIntroBinding>inflateInternal(inflater, R.layout.frg_base_intro, null, false, component);
  }

  public static FrgBaseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgBaseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgBaseIntroBinding)bind(component, view, R.layout.frg_base_intro);
  }
}
