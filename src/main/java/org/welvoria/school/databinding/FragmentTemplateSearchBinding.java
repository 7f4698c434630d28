package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragmentTemplateSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llFilterCategory;

  @NonNull
  public final MotionLayout mlCategories;

  @NonNull
  public final RecyclerView rcCategories;

  @NonNull
  public final RecyclerView rcResult;

  @NonNull
  public final TextView tvFilterCategory;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mShowClose;

  protected FragmentTemplateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSearchClose, EditText etSearchQuery, ImageView ivPic,
      LinearLayout llFilterCategory, MotionLayout mlCategories, RecyclerView rcCategories,
      RecyclerView rcResult, TextView tvFilterCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchClose = btnSearchClose;
    this.etSearchQuery = etSearchQuery;
    this.ivPic = ivPic;
    this.llFilterCategory = llFilterCategory;
    this.mlCategories = mlCategories;
    this.rcCategories = rcCategories;
    this.rcResult = rcResult;
    this.tvFilterCategory = tvFilterCategory;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowClose(@Nullable Boolean showClose);

  @Nullable
  public Boolean getShowClose() {
    return mShowClose;
  }

  @NonNull
  public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateSearchBinding>inflateInternal(inflater, R.layout.fragment_template_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateSearchBinding>inflateInternal(inflater, R.layout.fragment_template_search, null, false, component);
  }

  public static FragmentTemplateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplateSearchBinding)bind(component, view, R.layout.fragment_template_search);
  }
}
