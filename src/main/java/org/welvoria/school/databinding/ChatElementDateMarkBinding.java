package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ChatElementDateMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateMark;

  @NonNull
  public final TextView tvDayMark;

  protected ChatElementDateMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateMark, TextView tvDayMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateMark = tvDateMark;
    this.tvDayMark = tvDayMark;
  }

  @NonNull
  public static ChatElementDateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatElementDateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatElementDateMarkBinding>inflateInternal(inflater, R.layout.chat_element_date_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ChatElementDateMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatElementDateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatElementDateMarkBinding>inflateInternal(inflater, R.layout.chat_element_date_mark, null, false, component);
  }

  public static ChatElementDateMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatElementDateMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatElementDateMarkBinding)bind(component, view, R.layout.chat_element_date_mark);
  }
}
