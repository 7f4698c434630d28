package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FrgTileHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcTileHistory;

  @NonNull
  public final SwipeRefreshLayout refreshFavBookPage;

  @NonNull
  public final RelativeLayout rlNotFoundContainer;

  protected FrgTileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcTileHistory, SwipeRefreshLayout refreshFavBookPage,
      RelativeLayout rlNotFoundContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcTileHistory = rcTileHistory;
    this.refreshFavBookPage = refreshFavBookPage;
    this.rlNotFoundContainer = rlNotFoundContainer;
  }

  @NonNull
  public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgTileHistoryBinding>inflateInternal(inflater, R.layout.frg_tile_history, root, attachToRoot, component);
  }

  @NonNull
  public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgTileHistoryBinding>inflateInternal(inflater, R.layout.frg_tile_history, null, false, component);
  }

  public static FrgTileHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTileHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgTileHistoryBinding)bind(component, view, R.layout.frg_tile_history);
  }
}
