package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FragmentProductDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  protected FragmentProductDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_product_details_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_product_details_description, null, false, component);
  }

  public static FragmentProductDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDetailsDescriptionBinding)bind(component, view, R.layout.fragment_product_details_description);
  }
}
