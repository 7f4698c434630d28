package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class MembershiplistItemviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txtName;

  protected MembershiplistItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtName = txtName;
  }

  @NonNull
  public static MembershiplistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershiplistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershiplistItemviewBinding>inflateInternal(inflater, R.layout.membershiplist_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static MembershiplistItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershiplistItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershiplistItemviewBinding>inflateInternal(inflater, R.layout.membershiplist_itemview, null, false, component);
  }

  public static MembershiplistItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershiplistItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MembershiplistItemviewBinding)bind(component, view, R.layout.membershiplist_itemview);
  }
}
