package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageAdp;
import org.welvoria.school.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

public abstract class FrgMchatMessageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetVideo;

  @NonNull
  public final ImageButton btnAttachComment;

  @NonNull
  public final ImageView btnCloseReply;

  @NonNull
  public final ImageButton btnSendMessage;

  @NonNull
  public final ImageButton btnSendVoice;

  @NonNull
  public final ImageButton btnVoiceMessage;

  @NonNull
  public final ImageView btnVoicePreviewPause;

  @NonNull
  public final ImageView btnVoicePreviewPlay;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final MotionLayout cvSendBoxCnt;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final FrameLayout flNewMessageCont;

  @NonNull
  public final ImageView ivArrowGoDown;

  @NonNull
  public final ImageView ivCloseVoiceView;

  @NonNull
  public final ImageView ivLastMessageType;

  @NonNull
  public final ImageView ivVoiceOk;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLoadingMessages;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout llRcContainer;

  @NonNull
  public final MotionLayout llReplyContainer;

  @NonNull
  public final LinearLayout llReplyInfo;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llVoicePreview;

  @NonNull
  public final LinearLayout llVoiceRecordInfo;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final RelativeLayout mChatMainContaniner;

  @NonNull
  public final FrameLayout membersShadow;

  @NonNull
  public final RecyclerView rcChatMessageList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewMessageCount;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final AppCompatTextView tvReplyText;

  @NonNull
  public final View viewOnlineState;

  @NonNull
  public final WaveformSeekBar voicePreviewSeekBar;

  @NonNull
  public final LinearLayout voiceView;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mShowSendBtn;

  @Bindable
  protected MChatMessageAdp mMChatMessageAdapter;

  @Bindable
  protected Boolean mShowNewTvMessage;

  @Bindable
  protected Boolean mShowNewMessageCnt;

  @Bindable
  protected String mNewMessageCount;

  @Bindable
  protected Boolean mEndLoading;

  protected FrgMchatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetVideo, ImageButton btnAttachComment, ImageView btnCloseReply,
      ImageButton btnSendMessage, ImageButton btnSendVoice, ImageButton btnVoiceMessage,
      ImageView btnVoicePreviewPause, ImageView btnVoicePreviewPlay, Chronometer chronometer,
      MotionLayout cvSendBoxCnt, EditText etChatMessage, FrameLayout flNewMessageCont,
      ImageView ivArrowGoDown, ImageView ivCloseVoiceView, ImageView ivLastMessageType,
      ImageView ivVoiceOk, LinearLayout linearLayout5, LinearLayout llDate,
      LinearLayout llLoadingMessages, LinearLayout llNewMessage, LinearLayout llRcContainer,
      MotionLayout llReplyContainer, LinearLayout llReplyInfo, LinearLayout llSeekBar,
      LinearLayout llVoicePreview, LinearLayout llVoiceRecordInfo, LinearLayout lytButtons,
      RelativeLayout mChatMainContaniner, FrameLayout membersShadow, RecyclerView rcChatMessageList,
      TextView tvDate, TextView tvNewMessageCount, TextView tvReplyName,
      AppCompatTextView tvReplyText, View viewOnlineState, WaveformSeekBar voicePreviewSeekBar,
      LinearLayout voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVideo = bottomSheetVideo;
    this.btnAttachComment = btnAttachComment;
    this.btnCloseReply = btnCloseReply;
    this.btnSendMessage = btnSendMessage;
    this.btnSendVoice = btnSendVoice;
    this.btnVoiceMessage = btnVoiceMessage;
    this.btnVoicePreviewPause = btnVoicePreviewPause;
    this.btnVoicePreviewPlay = btnVoicePreviewPlay;
    this.chronometer = chronometer;
    this.cvSendBoxCnt = cvSendBoxCnt;
    this.etChatMessage = etChatMessage;
    this.flNewMessageCont = flNewMessageCont;
    this.ivArrowGoDown = ivArrowGoDown;
    this.ivCloseVoiceView = ivCloseVoiceView;
    this.ivLastMessageType = ivLastMessageType;
    this.ivVoiceOk = ivVoiceOk;
    this.linearLayout5 = linearLayout5;
    this.llDate = llDate;
    this.llLoadingMessages = llLoadingMessages;
    this.llNewMessage = llNewMessage;
    this.llRcContainer = llRcContainer;
    this.llReplyContainer = llReplyContainer;
    this.llReplyInfo = llReplyInfo;
    this.llSeekBar = llSeekBar;
    this.llVoicePreview = llVoicePreview;
    this.llVoiceRecordInfo = llVoiceRecordInfo;
    this.lytButtons = lytButtons;
    this.mChatMainContaniner = mChatMainContaniner;
    this.membersShadow = membersShadow;
    this.rcChatMessageList = rcChatMessageList;
    this.tvDate = tvDate;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.viewOnlineState = viewOnlineState;
    this.voicePreviewSeekBar = voicePreviewSeekBar;
    this.voiceView = voiceView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowSendBtn(@Nullable Boolean showSendBtn);

  @Nullable
  public Boolean getShowSendBtn() {
    return mShowSendBtn;
  }

  public abstract void setMChatMessageAdapter(@Nullable MChatMessageAdp mChatMessageAdapter);

  @Nullable
  public MChatMessageAdp getMChatMessageAdapter() {
    return mMChatMessageAdapter;
  }

  public abstract void setShowNewTvMessage(@Nullable Boolean showNewTvMessage);

  @Nullable
  public Boolean getShowNewTvMessage() {
    return mShowNewTvMessage;
  }

  public abstract void setShowNewMessageCnt(@Nullable Boolean showNewMessageCnt);

  @Nullable
  public Boolean getShowNewMessageCnt() {
    return mShowNewMessageCnt;
  }

  public abstract void setNewMessageCount(@Nullable String newMessageCount);

  @Nullable
  public String getNewMessageCount() {
    return mNewMessageCount;
  }

  public abstract void setEndLoading(@Nullable Boolean endLoading);

  @Nullable
  public Boolean getEndLoading() {
    return mEndLoading;
  }

  @NonNull
  public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMchatMessageBinding>inflateInternal(inflater, R.layout.frg_mchat_message, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMchatMessageBinding>inflateInternal(inflater, R.layout.frg_mchat_message, null, false, component);
  }

  public static FrgMchatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMchatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMchatMessageBinding)bind(component, view, R.layout.frg_mchat_message);
  }
}
