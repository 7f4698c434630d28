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

public abstract class ItemMchatEntryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvChatPic;

  @NonNull
  public final ImageView ivLastMessageType;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastMessageDate;

  @NonNull
  public final TextView tvUnreadCount;

  protected ItemMchatEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvChatPic, ImageView ivLastMessageType, TextView tvChatTitle,
      TextView tvLastMessage, TextView tvLastMessageDate, TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvChatPic = imvChatPic;
    this.ivLastMessageType = ivLastMessageType;
    this.tvChatTitle = tvChatTitle;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageDate = tvLastMessageDate;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  public static ItemMchatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMchatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMchatEntryViewBinding>inflateInternal(inflater, R.layout.item_mchat_entry_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMchatEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMchatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMchatEntryViewBinding>inflateInternal(inflater, R.layout.item_mchat_entry_view, null, false, component);
  }

  public static ItemMchatEntryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMchatEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMchatEntryViewBinding)bind(component, view, R.layout.item_mchat_entry_view);
  }
}
