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

public abstract class AllMemberItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvMemberPic;

  @NonNull
  public final TextView tvMemberName;

  protected AllMemberItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvMemberPic, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMemberPic = imvMemberPic;
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static AllMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllMemberItemViewBinding>inflateInternal(inflater, R.layout.all_member_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AllMemberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllMemberItemViewBinding>inflateInternal(inflater, R.layout.all_member_item_view, null, false, component);
  }

  public static AllMemberItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllMemberItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllMemberItemViewBinding)bind(component, view, R.layout.all_member_item_view);
  }
}
