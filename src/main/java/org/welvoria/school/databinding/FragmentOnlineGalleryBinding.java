package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragmentOnlineGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flNoContent;

  @NonNull
  public final LinearLayout llOnlineGalleryViewpager;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final RecyclerView rcGalleryImages;

  protected FragmentOnlineGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, FrameLayout flNoContent, LinearLayout llOnlineGalleryViewpager,
      RecyclerView pager, RecyclerView rcGalleryImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.flNoContent = flNoContent;
    this.llOnlineGalleryViewpager = llOnlineGalleryViewpager;
    this.pager = pager;
    this.rcGalleryImages = rcGalleryImages;
  }

  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineGalleryBinding>inflateInternal(inflater, R.layout.fragment_online_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineGalleryBinding>inflateInternal(inflater, R.layout.fragment_online_gallery, null, false, component);
  }

  public static FragmentOnlineGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnlineGalleryBinding)bind(component, view, R.layout.fragment_online_gallery);
  }
}
