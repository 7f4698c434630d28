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

public abstract class FragBmraddexerciseBinding extends ViewDataBinding {
  @NonNull
  public final EditText bmrAddExerciseSearchBoxTxt;

  @NonNull
  public final CoordinatorLayout bmrExerciseCoordinatorLayout;

  @NonNull
  public final TabLayout bmrExerciseTabBar;

  @NonNull
  public final ViewPager bmrExerciseViewPager;

  @NonNull
  public final RecyclerView listViewExerciseSearchResult;

  @NonNull
  public final TextView tvBmrExerciseDate;

  @NonNull
  public final TextView tvBmrExerciseDay;

  protected FragBmraddexerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bmrAddExerciseSearchBoxTxt, CoordinatorLayout bmrExerciseCoordinatorLayout,
      TabLayout bmrExerciseTabBar, ViewPager bmrExerciseViewPager,
      RecyclerView listViewExerciseSearchResult, TextView tvBmrExerciseDate,
      TextView tvBmrExerciseDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrAddExerciseSearchBoxTxt = bmrAddExerciseSearchBoxTxt;
    this.bmrExerciseCoordinatorLayout = bmrExerciseCoordinatorLayout;
    this.bmrExerciseTabBar = bmrExerciseTabBar;
    this.bmrExerciseViewPager = bmrExerciseViewPager;
    this.listViewExerciseSearchResult = listViewExerciseSearchResult;
    this.tvBmrExerciseDate = tvBmrExerciseDate;
    this.tvBmrExerciseDay = tvBmrExerciseDay;
  }

  @NonNull
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmraddexerciseBinding>inflateInternal(inflater, R.layout.frag_bmraddexercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmraddexerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmraddexerciseBinding>inflateInternal(inflater, R.layout.frag_bmraddexercise, null, false, component);
  }

  public static FragBmraddexerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmraddexerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmraddexerciseBinding)bind(component, view, R.layout.frag_bmraddexercise);
  }
}
