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

public abstract class SwiperefreshHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView txtSwipe;

  protected SwiperefreshHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProgress, ImageView imgRefresh, TextView txtSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProgress = imgProgress;
    this.imgRefresh = imgRefresh;
    this.txtSwipe = txtSwipe;
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.swiperefresh_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.swiperefresh_head_layout, null, false, component);
  }

  public static SwiperefreshHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwiperefreshHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwiperefreshHeadLayoutBinding)bind(component, view, R.layout.swiperefresh_head_layout);
  }
}
