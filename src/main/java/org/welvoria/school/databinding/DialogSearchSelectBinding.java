package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter;

public abstract class DialogSearchSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final EditText edSearchQuery;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mShowClose;

  @Bindable
  protected SearchSelectAdapter mSearchSelectAdapter;

  protected DialogSearchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearSearch, ImageView btnSearchClose, EditText edSearchQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnSearchClose = btnSearchClose;
    this.edSearchQuery = edSearchQuery;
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

  public abstract void setSearchSelectAdapter(@Nullable SearchSelectAdapter searchSelectAdapter);

  @Nullable
  public SearchSelectAdapter getSearchSelectAdapter() {
    return mSearchSelectAdapter;
  }

  @NonNull
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchSelectBinding>inflateInternal(inflater, R.layout.dialog_search_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchSelectBinding>inflateInternal(inflater, R.layout.dialog_search_select, null, false, component);
  }

  public static DialogSearchSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchSelectBinding)bind(component, view, R.layout.dialog_search_select);
  }
}
