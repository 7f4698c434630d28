package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class FrgNewUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadUpdate;

  @NonNull
  public final Button btnUpdateDownloadCancel;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final LinearLayout llChangeLogCnt;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final RelativeLayout rlUpdateParentView;

  @NonNull
  public final TextView tvChangesTitleLog;

  protected FrgNewUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadUpdate, Button btnUpdateDownloadCancel, ImageView imvAppIcon,
      LinearLayout llChangeLogCnt, ProgressBar pbUpdate, RelativeLayout rlUpdateParentView,
      TextView tvChangesTitleLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadUpdate = btnDownloadUpdate;
    this.btnUpdateDownloadCancel = btnUpdateDownloadCancel;
    this.imvAppIcon = imvAppIcon;
    this.llChangeLogCnt = llChangeLogCnt;
    this.pbUpdate = pbUpdate;
    this.rlUpdateParentView = rlUpdateParentView;
    this.tvChangesTitleLog = tvChangesTitleLog;
  }

  @NonNull
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgNewUpdateBinding>inflateInternal(inflater, R.layout.frg_new_update, root, attachToRoot, component);
  }

  @NonNull
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgNewUpdateBinding>inflateInternal(inflater, R.layout.frg_new_update, null, false, component);
  }

  public static FrgNewUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgNewUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgNewUpdateBinding)bind(component, view, R.layout.frg_new_update);
  }
}
