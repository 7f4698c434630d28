package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ActivityEpubReaderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarEpubBinding toolbarEpub;

  @NonNull
  public final WebView wvEpub;

  protected ActivityEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarEpubBinding toolbarEpub, WebView wvEpub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarEpub = toolbarEpub;
    this.wvEpub = wvEpub;
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpubReaderBinding>inflateInternal(inflater, R.layout.activity_epub_reader, null, false, component);
  }

  public static ActivityEpubReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpubReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEpubReaderBinding)bind(component, view, R.layout.activity_epub_reader);
  }
}
