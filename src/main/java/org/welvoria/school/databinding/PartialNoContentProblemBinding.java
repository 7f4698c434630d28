package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class PartialNoContentProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnContentRetry;

  protected PartialNoContentProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnContentRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContentRetry = btnContentRetry;
  }

  @NonNull
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialNoContentProblemBinding>inflateInternal(inflater, R.layout.partial_no_content_problem, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialNoContentProblemBinding>inflateInternal(inflater, R.layout.partial_no_content_problem, null, false, component);
  }

  public static PartialNoContentProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialNoContentProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartialNoContentProblemBinding)bind(component, view, R.layout.partial_no_content_problem);
  }
}
