package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class GalleryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGalleryItem;

  @NonNull
  public final ImageView ivGalleryItem;

  protected GalleryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGalleryItem, ImageView ivGalleryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGalleryItem = cbGalleryItem;
    this.ivGalleryItem = ivGalleryItem;
  }

  @NonNull
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemViewBinding>inflateInternal(inflater, R.layout.gallery_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryItemViewBinding>inflateInternal(inflater, R.layout.gallery_item_view, null, false, component);
  }

  public static GalleryItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryItemViewBinding)bind(component, view, R.layout.gallery_item_view);
  }
}
