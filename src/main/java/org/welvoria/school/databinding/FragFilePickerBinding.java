package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final ViewFilePickerBottomSheetBinding bottomSheetFilePickerView;

  @NonNull
  public final ImageView btnClearSelected;

  @NonNull
  public final ImageView btnClosePicker;

  @NonNull
  public final ImageView btnSendAttach;

  @NonNull
  public final ImageView btnSendPickerFiles;

  @NonNull
  public final ImageView btnVoiceMessage;

  @NonNull
  public final ImageView imvAttachCamera;

  @NonNull
  public final ImageView imvAttachTypeFile;

  @NonNull
  public final ImageView imvAttachTypeImage;

  @NonNull
  public final ImageView imvAttachTypeVideo;

  @NonNull
  public final LinearLayout llActionButtonsCnt;

  @NonNull
  public final LinearLayout llAttachCamera;

  @NonNull
  public final LinearLayout llAttachTypeFile;

  @NonNull
  public final LinearLayout llAttachTypeImage;

  @NonNull
  public final LinearLayout llAttachTypeVideo;

  @NonNull
  public final LinearLayout llAttachTypeVoice;

  @NonNull
  public final LinearLayout llAttachTypes;

  @NonNull
  public final LinearLayout llChooseAttachType;

  @NonNull
  public final LinearLayout llSelectedFile;

  @NonNull
  public final RecyclerView rcFilesToSend;

  @NonNull
  public final RelativeLayout rlFilePickerRoot;

  @NonNull
  public final TextView tvAttachCamera;

  @NonNull
  public final TextView tvAttachTypeFile;

  @NonNull
  public final TextView tvAttachTypeImage;

  @NonNull
  public final TextView tvAttachTypeVideo;

  @NonNull
  public final TextView tvNoFileContent;

  @NonNull
  public final TextView tvSelectedFileName;

  protected FragFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFilePickerBottomSheetBinding bottomSheetFilePickerView, ImageView btnClearSelected,
      ImageView btnClosePicker, ImageView btnSendAttach, ImageView btnSendPickerFiles,
      ImageView btnVoiceMessage, ImageView imvAttachCamera, ImageView imvAttachTypeFile,
      ImageView imvAttachTypeImage, ImageView imvAttachTypeVideo, LinearLayout llActionButtonsCnt,
      LinearLayout llAttachCamera, LinearLayout llAttachTypeFile, LinearLayout llAttachTypeImage,
      LinearLayout llAttachTypeVideo, LinearLayout llAttachTypeVoice, LinearLayout llAttachTypes,
      LinearLayout llChooseAttachType, LinearLayout llSelectedFile, RecyclerView rcFilesToSend,
      RelativeLayout rlFilePickerRoot, TextView tvAttachCamera, TextView tvAttachTypeFile,
      TextView tvAttachTypeImage, TextView tvAttachTypeVideo, TextView tvNoFileContent,
      TextView tvSelectedFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFilePickerView = bottomSheetFilePickerView;
    this.btnClearSelected = btnClearSelected;
    this.btnClosePicker = btnClosePicker;
    this.btnSendAttach = btnSendAttach;
    this.btnSendPickerFiles = btnSendPickerFiles;
    this.btnVoiceMessage = btnVoiceMessage;
    this.imvAttachCamera = imvAttachCamera;
    this.imvAttachTypeFile = imvAttachTypeFile;
    this.imvAttachTypeImage = imvAttachTypeImage;
    this.imvAttachTypeVideo = imvAttachTypeVideo;
    this.llActionButtonsCnt = llActionButtonsCnt;
    this.llAttachCamera = llAttachCamera;
    this.llAttachTypeFile = llAttachTypeFile;
    this.llAttachTypeImage = llAttachTypeImage;
    this.llAttachTypeVideo = llAttachTypeVideo;
    this.llAttachTypeVoice = llAttachTypeVoice;
    this.llAttachTypes = llAttachTypes;
    this.llChooseAttachType = llChooseAttachType;
    this.llSelectedFile = llSelectedFile;
    this.rcFilesToSend = rcFilesToSend;
    this.rlFilePickerRoot = rlFilePickerRoot;
    this.tvAttachCamera = tvAttachCamera;
    this.tvAttachTypeFile = tvAttachTypeFile;
    this.tvAttachTypeImage = tvAttachTypeImage;
    this.tvAttachTypeVideo = tvAttachTypeVideo;
    this.tvNoFileContent = tvNoFileContent;
    this.tvSelectedFileName = tvSelectedFileName;
  }

  @NonNull
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFilePickerBinding>inflateInternal(inflater, R.layout.frag_file_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFilePickerBinding>inflateInternal(inflater, R.layout.frag_file_picker, null, false, component);
  }

  public static FragFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragFilePickerBinding)bind(component, view, R.layout.frag_file_picker);
  }
}
