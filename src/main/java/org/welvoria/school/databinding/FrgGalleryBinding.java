package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FrgGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final RecyclerView rcGalleryImages;

  protected FrgGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pager, RecyclerView rcGalleryImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.rcGalleryImages = rcGalleryImages;
  }

  @NonNull
  public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgGalleryBinding>inflateInternal(inflater, R.layout.frg_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgGalleryBinding>inflateInternal(inflater, R.layout.frg_gallery, null, false, component);
  }

  public static FrgGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgGalleryBinding)bind(component, view, R.layout.frg_gallery);
  }
}
