package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class RowTileTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTopCardTileParent;

  @NonNull
  public final FrameLayout flUnderCardTileParent;

  @NonNull
  public final ImageView imvTileTemplate;

  @NonNull
  public final FrameLayout llTileTemplate;

  @NonNull
  public final ShimmerFrameLayout templateShimmerHolder;

  protected RowTileTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTopCardTileParent, FrameLayout flUnderCardTileParent, ImageView imvTileTemplate,
      FrameLayout llTileTemplate, ShimmerFrameLayout templateShimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopCardTileParent = flTopCardTileParent;
    this.flUnderCardTileParent = flUnderCardTileParent;
    this.imvTileTemplate = imvTileTemplate;
    this.llTileTemplate = llTileTemplate;
    this.templateShimmerHolder = templateShimmerHolder;
  }

  @NonNull
  public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTileTemplateBinding>inflateInternal(inflater, R.layout.row_tile_template, root, attachToRoot, component);
  }

  @NonNull
  public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTileTemplateBinding>inflateInternal(inflater, R.layout.row_tile_template, null, false, component);
  }

  public static RowTileTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTileTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTileTemplateBinding)bind(component, view, R.layout.row_tile_template);
  }
}
