package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class DialogOnlineMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcOnlineMembers;

  @NonNull
  public final TextView tvOnlineMembersTitle;

  protected DialogOnlineMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcOnlineMembers, TextView tvOnlineMembersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcOnlineMembers = rcOnlineMembers;
    this.tvOnlineMembersTitle = tvOnlineMembersTitle;
  }

  @NonNull
  public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineMembersBinding>inflateInternal(inflater, R.layout.dialog_online_members, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineMembersBinding>inflateInternal(inflater, R.layout.dialog_online_members, null, false, component);
  }

  public static DialogOnlineMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnlineMembersBinding)bind(component, view, R.layout.dialog_online_members);
  }
}
