package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.welvoria.school.R;
import org.welvoria.school.v2.data.model.db.discussion.Message;

public abstract class PartialReplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseReply;

  @NonNull
  public final MaterialCardView lytReply;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  @Bindable
  protected Message mReply;

  @Bindable
  protected Boolean mAllowClose;

  @Bindable
  protected String mRibbonColor;

  protected PartialReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCloseReply, MaterialCardView lytReply, TextView textComment,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseReply = btnCloseReply;
    this.lytReply = lytReply;
    this.textComment = textComment;
    this.textName = textName;
  }

  public abstract void setReply(@Nullable Message reply);

  @Nullable
  public Message getReply() {
    return mReply;
  }

  public abstract void setAllowClose(@Nullable Boolean allowClose);

  @Nullable
  public Boolean getAllowClose() {
    return mAllowClose;
  }

  public abstract void setRibbonColor(@Nullable String ribbonColor);

  @Nullable
  public String getRibbonColor() {
    return mRibbonColor;
  }

  @NonNull
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialReplyMessageBinding>inflateInternal(inflater, R.layout.partial_reply_message, root, attachToRoot, component);
  }

  @NonNull
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialReplyMessageBinding>inflateInternal(inflater, R.layout.partial_reply_message, null, false, component);
  }

  public static PartialReplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialReplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialReplyMessageBinding)bind(component, view, R.layout.partial_reply_message);
  }
}
