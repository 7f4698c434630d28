package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.welvoria.school.R;

public abstract class FrgMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvLoadingMsg;

  @NonNull
  public final RecyclerView rcMsgList;

  @NonNull
  public final SwipeRefreshLayout refreshMsg;

  protected FrgMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvLoadingMsg, RecyclerView rcMsgList, SwipeRefreshLayout refreshMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvLoadingMsg = pvLoadingMsg;
    this.rcMsgList = rcMsgList;
    this.refreshMsg = refreshMsg;
  }

  @NonNull
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMessageBinding>inflateInternal(inflater, R.layout.frg_message, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMessageBinding>inflateInternal(inflater, R.layout.frg_message, null, false, component);
  }

  public static FrgMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMessageBinding)bind(component, view, R.layout.frg_message);
  }
}
