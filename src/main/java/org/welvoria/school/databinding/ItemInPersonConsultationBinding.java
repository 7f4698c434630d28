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

public abstract class ItemInPersonConsultationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnReminder;

  @Bindable
  protected ConsultationRequest mRequest;

  protected ItemInPersonConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDecline, Button btnReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.btnReminder = btnReminder;
  }

  public abstract void setRequest(@Nullable ConsultationRequest request);

  @Nullable
  public ConsultationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemInPersonConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInPersonConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInPersonConsultationBinding>inflateInternal(inflater, R.layout.item_in_person_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInPersonConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInPersonConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInPersonConsultationBinding>inflateInternal(inflater, R.layout.item_in_person_consultation, null, false, component);
  }

  public static ItemInPersonConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInPersonConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInPersonConsultationBinding)bind(component, view, R.layout.item_in_person_consultation);
  }
}
