package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MasterChatsAdapter;

public abstract class FrgMchatsGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcChatsEntry;

  @Bindable
  protected MasterChatsAdapter mMasterAdapter;

  protected FrgMchatsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcChatsEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChatsEntry = rcChatsEntry;
  }

  public abstract void setMasterAdapter(@Nullable MasterChatsAdapter masterAdapter);

  @Nullable
  public MasterChatsAdapter getMasterAdapter() {
    return mMasterAdapter;
  }

  @NonNull
  public static FrgMchatsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMchatsGroupBinding>inflateInternal(inflater, R.layout.frg_mchats_group, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMchatsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMchatsGroupBinding>inflateInternal(inflater, R.layout.frg_mchats_group, null, false, component);
  }

  public static FrgMchatsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMchatsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMchatsGroupBinding)bind(component, view, R.layout.frg_mchats_group);
  }
}
