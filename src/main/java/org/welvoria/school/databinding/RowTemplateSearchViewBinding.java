package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class RowTemplateSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryPic;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  protected RowTemplateSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryPic, LinearLayout llCategory, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryPic = ivCategoryPic;
    this.llCategory = llCategory;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTemplateSearchViewBinding>inflateInternal(inflater, R.layout.row_template_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTemplateSearchViewBinding>inflateInternal(inflater, R.layout.row_template_search_view, null, false, component);
  }

  public static RowTemplateSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTemplateSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTemplateSearchViewBinding)bind(component, view, R.layout.row_template_search_view);
  }
}
