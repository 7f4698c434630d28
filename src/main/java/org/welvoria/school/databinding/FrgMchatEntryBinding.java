package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FrgMchatEntryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchMember;

  @NonNull
  public final FrameLayout flSearchIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView noMasterChat;

  @NonNull
  public final TextView noMemberFound;

  @NonNull
  public final ProgressBar pbSearchLoading;

  @NonNull
  public final RecyclerView rcMasterChat;

  protected FrgMchatEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchMember, FrameLayout flSearchIcon, ImageView ivSearch, TextView noMasterChat,
      TextView noMemberFound, ProgressBar pbSearchLoading, RecyclerView rcMasterChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchMember = etSearchMember;
    this.flSearchIcon = flSearchIcon;
    this.ivSearch = ivSearch;
    this.noMasterChat = noMasterChat;
    this.noMemberFound = noMemberFound;
    this.pbSearchLoading = pbSearchLoading;
    this.rcMasterChat = rcMasterChat;
  }

  @NonNull
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMchatEntryBinding>inflateInternal(inflater, R.layout.frg_mchat_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMchatEntryBinding>inflateInternal(inflater, R.layout.frg_mchat_entry, null, false, component);
  }

  public static FrgMchatEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMchatEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMchatEntryBinding)bind(component, view, R.layout.frg_mchat_entry);
  }
}
