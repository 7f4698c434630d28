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

public abstract class PartialNetworkProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final TextView tvProblemTitle;

  protected PartialNetworkProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRetry, TextView tvProblemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvProblemTitle = tvProblemTitle;
  }

  @NonNull
  public static PartialNetworkProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNetworkProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialNetworkProblemBinding>inflateInternal(inflater, R.layout.partial_network_problem, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNetworkProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNetworkProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialNetworkProblemBinding>inflateInternal(inflater, R.layout.partial_network_problem, null, false, component);
  }

  public static PartialNetworkProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialNetworkProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialNetworkProblemBinding)bind(component, view, R.layout.partial_network_problem);
  }
}
