package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ItemViewOnlineMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMemberPic;

  @NonNull
  public final TextView tvMemberName;

  protected ItemViewOnlineMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvMemberPic, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMemberPic = imvMemberPic;
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewOnlineMembersBinding>inflateInternal(inflater, R.layout.item_view_online_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewOnlineMembersBinding>inflateInternal(inflater, R.layout.item_view_online_members, null, false, component);
  }

  public static ItemViewOnlineMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOnlineMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewOnlineMembersBinding)bind(component, view, R.layout.item_view_online_members);
  }
}
