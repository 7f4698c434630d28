package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.welvoria.school.R;

public abstract class FragBmraddfoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText bmrAddFoodSearchBoxTxt;

  @NonNull
  public final CoordinatorLayout bmrFoodCoordinatorLayout;

  @NonNull
  public final TabLayout bmrFoodTabBar;

  @NonNull
  public final ViewPager bmrFoodViewPager;

  @NonNull
  public final RecyclerView listViewFoodSearchResult;

  @NonNull
  public final TextView tvBmrFoodDate;

  @NonNull
  public final TextView tvBmrFoodDay;

  protected FragBmraddfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bmrAddFoodSearchBoxTxt, CoordinatorLayout bmrFoodCoordinatorLayout,
      TabLayout bmrFoodTabBar, ViewPager bmrFoodViewPager, RecyclerView listViewFoodSearchResult,
      TextView tvBmrFoodDate, TextView tvBmrFoodDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrAddFoodSearchBoxTxt = bmrAddFoodSearchBoxTxt;
    this.bmrFoodCoordinatorLayout = bmrFoodCoordinatorLayout;
    this.bmrFoodTabBar = bmrFoodTabBar;
    this.bmrFoodViewPager = bmrFoodViewPager;
    this.listViewFoodSearchResult = listViewFoodSearchResult;
    this.tvBmrFoodDate = tvBmrFoodDate;
    this.tvBmrFoodDay = tvBmrFoodDay;
  }

  @NonNull
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddfoodBinding>inflateInternal(inflater, R.layout.frag_bmraddfood, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmraddfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmraddfoodBinding>inflateInternal(inflater, R.layout.frag_bmraddfood, null, false, component);
  }

  public static FragBmraddfoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmraddfoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmraddfoodBinding)bind(component, view, R.layout.frag_bmraddfood);
  }
}
