package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;
import org.welvoria.school.v2.data.model.db.consultation.ConsultationRequest;

public abstract class ItemPhoneConsultationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnDial;

  @Bindable
  protected ConsultationRequest mRequest;

  protected ItemPhoneConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDecline, Button btnDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.btnDial = btnDial;
  }

  public abstract void setRequest(@Nullable ConsultationRequest request);

  @Nullable
  public ConsultationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneConsultationBinding>inflateInternal(inflater, R.layout.item_phone_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneConsultationBinding>inflateInternal(inflater, R.layout.item_phone_consultation, null, false, component);
  }

  public static ItemPhoneConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneConsultationBinding)bind(component, view, R.layout.item_phone_consultation);
  }
}
