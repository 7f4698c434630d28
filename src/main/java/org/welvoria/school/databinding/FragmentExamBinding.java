package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseExam;

  @NonNull
  public final Button btnExamMobileSetting;

  @NonNull
  public final Button btnExamWifiSetting;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnRetryServer;

  @NonNull
  public final Button btnSendExam;

  @NonNull
  public final Button btnSendExamDisabled;

  @NonNull
  public final ImageView ivExamBackground;

  @NonNull
  public final ViewLoadingBinding loadingExam;

  @NonNull
  public final RecyclerView rcExamList;

  @NonNull
  public final RelativeLayout rlExamMessageCnt;

  @NonNull
  public final TextView tvExamMessage;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final LinearLayout viewNetworkErrorContainer;

  @NonNull
  public final LinearLayout viewServerErrorContainer;

  protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseExam, Button btnExamMobileSetting, Button btnExamWifiSetting,
      ImageView btnRetry, ImageView btnRetryServer, Button btnSendExam, Button btnSendExamDisabled,
      ImageView ivExamBackground, ViewLoadingBinding loadingExam, RecyclerView rcExamList,
      RelativeLayout rlExamMessageCnt, TextView tvExamMessage, TextView tvQuestionCount,
      LinearLayout viewNetworkErrorContainer, LinearLayout viewServerErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseExam = btnCloseExam;
    this.btnExamMobileSetting = btnExamMobileSetting;
    this.btnExamWifiSetting = btnExamWifiSetting;
    this.btnRetry = btnRetry;
    this.btnRetryServer = btnRetryServer;
    this.btnSendExam = btnSendExam;
    this.btnSendExamDisabled = btnSendExamDisabled;
    this.ivExamBackground = ivExamBackground;
    this.loadingExam = loadingExam;
    this.rcExamList = rcExamList;
    this.rlExamMessageCnt = rlExamMessageCnt;
    this.tvExamMessage = tvExamMessage;
    this.tvQuestionCount = tvQuestionCount;
    this.viewNetworkErrorContainer = viewNetworkErrorContainer;
    this.viewServerErrorContainer = viewServerErrorContainer;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }

  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
  }
}
