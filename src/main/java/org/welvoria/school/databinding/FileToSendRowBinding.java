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

public abstract class FileToSendRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilePreview;

  @NonNull
  public final ImageView ivIcVoicePlay;

  @NonNull
  public final ImageView ivRemoveFile;

  @NonNull
  public final TextView tvFileName;

  protected FileToSendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilePreview, ImageView ivIcVoicePlay, ImageView ivRemoveFile,
      TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilePreview = ivFilePreview;
    this.ivIcVoicePlay = ivIcVoicePlay;
    this.ivRemoveFile = ivRemoveFile;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileToSendRowBinding>inflateInternal(inflater, R.layout.file_to_send_row, root, attachToRoot, component);
  }

  @NonNull
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileToSendRowBinding>inflateInternal(inflater, R.layout.file_to_send_row, null, false, component);
  }

  public static FileToSendRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileToSendRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileToSendRowBinding)bind(component, view, R.layout.file_to_send_row);
  }
}
