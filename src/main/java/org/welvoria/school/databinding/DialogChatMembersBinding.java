package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class DialogChatMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcChatMembers;

  protected DialogChatMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcChatMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChatMembers = rcChatMembers;
  }

  @NonNull
  public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatMembersBinding>inflateInternal(inflater, R.layout.dialog_chat_members, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatMembersBinding>inflateInternal(inflater, R.layout.dialog_chat_members, null, false, component);
  }

  public static DialogChatMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatMembersBinding)bind(component, view, R.layout.dialog_chat_members);
  }
}
