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

public abstract class LayoutContainerSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlider;

  protected LayoutContainerSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
  }

  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerSliderItemBinding>inflateInternal(inflater, R.layout.layout_container_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerSliderItemBinding>inflateInternal(inflater, R.layout.layout_container_slider_item, null, false, component);
  }

  public static LayoutContainerSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerSliderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutContainerSliderItemBinding)bind(component, view, R.layout.layout_container_slider_item);
  }
}
