package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FrgDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttachBottomSheetBinding attachBottomSheet;

  @NonNull
  public final ImageView btnAttachComment;

  @NonNull
  public final ImageView btnSendAttach;

  @NonNull
  public final ImageView btnSendComment;

  @NonNull
  public final ImageView btnSendVoice;

  @NonNull
  public final ImageView btnShowOnlineMembers;

  @NonNull
  public final ImageView btnVoiceMessage;

  @NonNull
  public final ImageView btnVoicePreviewPause;

  @NonNull
  public final ImageView btnVoicePreviewPlay;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CoordinatorLayout clDiscussParentLayout;

  @NonNull
  public final FrameLayout complexView;

  @NonNull
  public final MotionLayout cvType;

  @NonNull
  public final EditText etCommentType;

  @NonNull
  public final ImageView ivArrowGoDown;

  @NonNull
  public final ImageView ivCloseReply;

  @NonNull
  public final ImageView ivCloseVoiceView;

  @NonNull
  public final ImageView ivVoiceOk;

  @NonNull
  public final LinearLayout llAttachCamera;

  @NonNull
  public final LinearLayout llAttachTypeFile;

  @NonNull
  public final LinearLayout llAttachTypeImage;

  @NonNull
  public final LinearLayout llAttachTypeVideo;

  @NonNull
  public final LinearLayout llAttachTypes;

  @NonNull
  public final LinearLayout llChooseAttachType;

  @NonNull
  public final LinearLayout llGallerySelectedPics;

  @NonNull
  public final LinearLayout llLoadingMessages;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout llOnlineCount;

  @NonNull
  public final LinearLayout llOnlineMembers;

  @NonNull
  public final LinearLayout llReplyDiscuss;

  @NonNull
  public final LinearLayout llVoicePreview;

  @NonNull
  public final LinearLayout llVoiceRecordInfo;

  @NonNull
  public final PartialLoadingViewBinding pvLoadingDiscuss;

  @NonNull
  public final RecyclerView rcDiscussList;

  @NonNull
  public final TextView tvNewMessageCount;

  @NonNull
  public final TextView tvOnlineMembersCount;

  @NonNull
  public final TextView tvReplyDiscuss;

  @NonNull
  public final TextView tvSelectedPicsName;

  @NonNull
  public final View viewBackShadowBottomSheet;

  @NonNull
  public final View viewOnlineBlockFirst;

  @NonNull
  public final View viewOnlineBlockSec;

  @NonNull
  public final SeekBar voicePreviewSeekBar;

  protected FrgDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAttachBottomSheetBinding attachBottomSheet, ImageView btnAttachComment,
      ImageView btnSendAttach, ImageView btnSendComment, ImageView btnSendVoice,
      ImageView btnShowOnlineMembers, ImageView btnVoiceMessage, ImageView btnVoicePreviewPause,
      ImageView btnVoicePreviewPlay, Chronometer chronometer,
      CoordinatorLayout clDiscussParentLayout, FrameLayout complexView, MotionLayout cvType,
      EditText etCommentType, ImageView ivArrowGoDown, ImageView ivCloseReply,
      ImageView ivCloseVoiceView, ImageView ivVoiceOk, LinearLayout llAttachCamera,
      LinearLayout llAttachTypeFile, LinearLayout llAttachTypeImage, LinearLayout llAttachTypeVideo,
      LinearLayout llAttachTypes, LinearLayout llChooseAttachType,
      LinearLayout llGallerySelectedPics, LinearLayout llLoadingMessages, LinearLayout llNewMessage,
      LinearLayout llOnlineCount, LinearLayout llOnlineMembers, LinearLayout llReplyDiscuss,
      LinearLayout llVoicePreview, LinearLayout llVoiceRecordInfo,
      PartialLoadingViewBinding pvLoadingDiscuss, RecyclerView rcDiscussList,
      TextView tvNewMessageCount, TextView tvOnlineMembersCount, TextView tvReplyDiscuss,
      TextView tvSelectedPicsName, View viewBackShadowBottomSheet, View viewOnlineBlockFirst,
      View viewOnlineBlockSec, SeekBar voicePreviewSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBottomSheet = attachBottomSheet;
    this.btnAttachComment = btnAttachComment;
    this.btnSendAttach = btnSendAttach;
    this.btnSendComment = btnSendComment;
    this.btnSendVoice = btnSendVoice;
    this.btnShowOnlineMembers = btnShowOnlineMembers;
    this.btnVoiceMessage = btnVoiceMessage;
    this.btnVoicePreviewPause = btnVoicePreviewPause;
    this.btnVoicePreviewPlay = btnVoicePreviewPlay;
    this.chronometer = chronometer;
    this.clDiscussParentLayout = clDiscussParentLayout;
    this.complexView = complexView;
    this.cvType = cvType;
    this.etCommentType = etCommentType;
    this.ivArrowGoDown = ivArrowGoDown;
    this.ivCloseReply = ivCloseReply;
    this.ivCloseVoiceView = ivCloseVoiceView;
    this.ivVoiceOk = ivVoiceOk;
    this.llAttachCamera = llAttachCamera;
    this.llAttachTypeFile = llAttachTypeFile;
    this.llAttachTypeImage = llAttachTypeImage;
    this.llAttachTypeVideo = llAttachTypeVideo;
    this.llAttachTypes = llAttachTypes;
    this.llChooseAttachType = llChooseAttachType;
    this.llGallerySelectedPics = llGallerySelectedPics;
    this.llLoadingMessages = llLoadingMessages;
    this.llNewMessage = llNewMessage;
    this.llOnlineCount = llOnlineCount;
    this.llOnlineMembers = llOnlineMembers;
    this.llReplyDiscuss = llReplyDiscuss;
    this.llVoicePreview = llVoicePreview;
    this.llVoiceRecordInfo = llVoiceRecordInfo;
    this.pvLoadingDiscuss = pvLoadingDiscuss;
    this.rcDiscussList = rcDiscussList;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvOnlineMembersCount = tvOnlineMembersCount;
    this.tvReplyDiscuss = tvReplyDiscuss;
    this.tvSelectedPicsName = tvSelectedPicsName;
    this.viewBackShadowBottomSheet = viewBackShadowBottomSheet;
    this.viewOnlineBlockFirst = viewOnlineBlockFirst;
    this.viewOnlineBlockSec = viewOnlineBlockSec;
    this.voicePreviewSeekBar = voicePreviewSeekBar;
  }

  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgDiscussBinding>inflateInternal(inflater, R.layout.frg_discuss, null, false, component);
  }

  public static FrgDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgDiscussBinding)bind(component, view, R.layout.frg_discuss);
  }
}
