package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import org.welvoria.school.R;

public abstract class ItemFeedbackFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @Bindable
  protected File mFile;

  protected ItemFeedbackFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  public abstract void setFile(@Nullable File file);

  @Nullable
  public File getFile() {
    return mFile;
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackFileBinding>inflateInternal(inflater, R.layout.item_feedback_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackFileBinding>inflateInternal(inflater, R.layout.item_feedback_file, null, false, component);
  }

  public static ItemFeedbackFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackFileBinding)bind(component, view, R.layout.item_feedback_file);
  }
}
