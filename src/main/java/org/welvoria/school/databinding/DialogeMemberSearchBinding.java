package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class DialogeMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final EditText edSearchQuery;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pvPdfLoading;

  @NonNull
  public final RecyclerView rcSearchResultList;

  @NonNull
  public final TextView tvNoFileContent;

  protected DialogeMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearSearch, ImageView btnSearchClose, EditText edSearchQuery,
      ImageView ivSearch, ProgressBar pvPdfLoading, RecyclerView rcSearchResultList,
      TextView tvNoFileContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnSearchClose = btnSearchClose;
    this.edSearchQuery = edSearchQuery;
    this.ivSearch = ivSearch;
    this.pvPdfLoading = pvPdfLoading;
    this.rcSearchResultList = rcSearchResultList;
    this.tvNoFileContent = tvNoFileContent;
  }

  @NonNull
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogeMemberSearchBinding>inflateInternal(inflater, R.layout.dialoge_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogeMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogeMemberSearchBinding>inflateInternal(inflater, R.layout.dialoge_member_search, null, false, component);
  }

  public static DialogeMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogeMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogeMemberSearchBinding)bind(component, view, R.layout.dialoge_member_search);
  }
}
