package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class ViewFilePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvSlideThumb;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final ImageView transBtnAcceptFilePicker;

  @NonNull
  public final ImageView transBtnCancelFilePicker;

  protected ViewFilePickerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvSlideThumb, RecyclerView rcGallery,
      ImageView transBtnAcceptFilePicker, ImageView transBtnCancelFilePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSlideThumb = imvSlideThumb;
    this.rcGallery = rcGallery;
    this.transBtnAcceptFilePicker = transBtnAcceptFilePicker;
    this.transBtnCancelFilePicker = transBtnCancelFilePicker;
  }

  @NonNull
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilePickerBottomSheetBinding>inflateInternal(inflater, R.layout.view_file_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilePickerBottomSheetBinding>inflateInternal(inflater, R.layout.view_file_picker_bottom_sheet, null, false, component);
  }

  public static ViewFilePickerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilePickerBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFilePickerBottomSheetBinding)bind(component, view, R.layout.view_file_picker_bottom_sheet);
  }
}
