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

public abstract class RowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvGalleryThumb;

  protected RowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvGalleryThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvGalleryThumb = imvGalleryThumb;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGalleryBinding>inflateInternal(inflater, R.layout.row_gallery, null, false, component);
  }

  public static RowGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGalleryBinding)bind(component, view, R.layout.row_gallery);
  }
}
