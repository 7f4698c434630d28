package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;

public abstract class TableInnerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MaterialCardView flSecParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  protected TableInnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, MaterialCardView flSecParent, ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flSecParent = flSecParent;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static TableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableInnerViewBinding>inflateInternal(inflater, R.layout.table_inner_view, root, attachToRoot, component);
  }

  @NonNull
  public static TableInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableInnerViewBinding>inflateInternal(inflater, R.layout.table_inner_view, null, false, component);
  }

  public static TableInnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableInnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableInnerViewBinding)bind(component, view, R.layout.table_inner_view);
  }
}
