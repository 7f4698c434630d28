package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class AttachFormElementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAttachFormElement;

  @NonNull
  public final TextView tvFormLabel;

  protected AttachFormElementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcAttachFormElement, TextView tvFormLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAttachFormElement = rcAttachFormElement;
    this.tvFormLabel = tvFormLabel;
  }

  @NonNull
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachFormElementLayoutBinding>inflateInternal(inflater, R.layout.attach_form_element_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachFormElementLayoutBinding>inflateInternal(inflater, R.layout.attach_form_element_layout, null, false, component);
  }

  public static AttachFormElementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachFormElementLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttachFormElementLayoutBinding)bind(component, view, R.layout.attach_form_element_layout);
  }
}
