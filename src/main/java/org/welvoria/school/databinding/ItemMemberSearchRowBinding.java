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

public abstract class ItemMemberSearchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final TextView tvOnlineMemberName;

  @NonNull
  public final View viewOnlineState;

  protected ItemMemberSearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvMessageAvatar, TextView tvOnlineMemberName, View viewOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.tvOnlineMemberName = tvOnlineMemberName;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberSearchRowBinding>inflateInternal(inflater, R.layout.item_member_search_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberSearchRowBinding>inflateInternal(inflater, R.layout.item_member_search_row, null, false, component);
  }

  public static ItemMemberSearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberSearchRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberSearchRowBinding)bind(component, view, R.layout.item_member_search_row);
  }
}
