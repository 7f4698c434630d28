package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;

import org.welvoria.school.R;
import org.welvoria.school.v2.ui.utils.EmptyView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttach;

  @NonNull
  public final RecordButton btnRecord;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final PartialLoadingViewBinding loadingView;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText textInputComment;

  @Bindable
  protected Boolean mAttachEnable;

  @Bindable
  protected Boolean mVoiceEnable;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttach, RecordButton btnRecord, Button btnSave, EmptyView emptyView,
      PartialLoadingViewBinding loadingView, LinearLayout lytButtons, RecordView recordView,
      RecyclerView recyclerView, EditText textInputComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.lytButtons = lytButtons;
    this.recordView = recordView;
    this.recyclerView = recyclerView;
    this.textInputComment = textInputComment;
  }

  public abstract void setAttachEnable(@Nullable Boolean attachEnable);

  @Nullable
  public Boolean getAttachEnable() {
    return mAttachEnable;
  }

  public abstract void setVoiceEnable(@Nullable Boolean voiceEnable);

  @Nullable
  public Boolean getVoiceEnable() {
    return mVoiceEnable;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
