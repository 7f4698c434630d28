package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final PartialLoadingViewBinding incLoadingView;

  @NonNull
  public final PartialNetworkProblemBinding incNetworkProblem;

  @NonNull
  public final RecyclerView membershipListView;

  @NonNull
  public final EditText membershipSearchBoxTxt;

  @NonNull
  public final Button membershipSendButton;

  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialLoadingViewBinding incLoadingView, PartialNetworkProblemBinding incNetworkProblem,
      RecyclerView membershipListView, EditText membershipSearchBoxTxt,
      Button membershipSendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incLoadingView = incLoadingView;
    this.incNetworkProblem = incNetworkProblem;
    this.membershipListView = membershipListView;
    this.membershipSearchBoxTxt = membershipSearchBoxTxt;
    this.membershipSendButton = membershipSendButton;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  public static FragmentMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
