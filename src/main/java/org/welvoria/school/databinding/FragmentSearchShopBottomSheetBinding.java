package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class FragmentSearchShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerSearch;

  @NonNull
  public final TextView txtError;

  protected FragmentSearchShopBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentLayout, RecyclerView recyclerView,
      EditText searchView, ShimmerFrameLayout shimmerSearch, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.shimmerSearch = shimmerSearch;
    this.txtError = txtError;
  }

  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_search_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_search_shop_bottom_sheet, null, false, component);
  }

  public static FragmentSearchShopBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShopBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchShopBottomSheetBinding)bind(component, view, R.layout.fragment_search_shop_bottom_sheet);
  }
}
