/*
 * Declares the binding type for the toolbar_main layout. It exposes twenty-three final view
 * references, including two Toolbar fields, two ProgressBar fields and the app's own
 * CircleImageView and MTextViewBold views, all assigned once by the protected constructor. The
 * static inflate overloads reach ViewDataBinding.inflateInternal with the toolbar_main resource,
 * and the bind overloads reach ViewDataBinding.bind with it. The forms without a component
 * argument delegate with DataBindingUtil's default component.
 */
package org.welvoria.school.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.mvvm.util.viewUtils.CircleImageView;
import org.welvoria.school.mvvm.util.viewUtils.MTextViewBold;

public abstract class ToolbarMainBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout chatActionBarCnt;
    /**
     * Separate from the toolbar field: the implementation maps this one from R.id.chatToolbar at
     * slot 13, while toolbar comes from slot 1.
     */
    @NonNull
    public final Toolbar chatToolbar;
    @NonNull
    public final FrameLayout flBookmarkContainer;
    @NonNull
    public final AppCompatImageView icGroupInfo;
    @NonNull
    public final AppCompatImageView imvMainBook;
    @NonNull
    public final AppCompatImageView imvMainBookBorder;
    /**
     * Not the same view as ivMainDrawer below: this one is mapped from R.id.imv_main_drawer, that
     * one from R.id.ivMainDrawer.
     */
    @NonNull
    public final AppCompatImageView imvMainDrawer;
    @NonNull
    public final AppCompatImageView imvMainMessenger;
    @NonNull
    public final AppCompatImageView imvMainSearch;
    @NonNull
    public final AppCompatImageView ivCall;
    @NonNull
    public final AppCompatImageView ivMainDrawer;
    /**
     * Typed as the app's own CircleImageView, so callers get its methods without casting.
     */
    @NonNull
    public final CircleImageView ivMemberPic;
    /**
     * Declared as a plain ImageView, unlike the neighbouring AppCompatImageView fields.
     */
    @NonNull
    public final ImageView ivMessengerNotif;
    @NonNull
    public final AppCompatImageView ivVideoCall;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llMessangerBadge;
    /**
     * Easy to confuse with pvSignalLoading: this one comes from R.id.pvLoadingSignal, the other
     * from R.id.pv_signal_loading.
     */
    @NonNull
    public final ProgressBar pvLoadingSignal;
    @NonNull
    public final ProgressBar pvSignalLoading;
    @NonNull
    public final RelativeLayout rlToolbarBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChatStatus;
    /**
     * Typed as the app's MTextViewBold rather than TextView.
     */
    @NonNull
    public final MTextViewBold tvMainHeaderTitle;
    @NonNull
    public final TextView tvMemberName;

    /**
     * Views are taken in the alphabetical order of the fields. A caller must match that order
     * exactly, because many neighbouring arguments share the AppCompatImageView, LinearLayout or
     * ProgressBar types, so a misplaced view still compiles.
     */
    protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout chatActionBarCnt
        , Toolbar chatToolbar
        , FrameLayout flBookmarkContainer
        , AppCompatImageView icGroupInfo
        , AppCompatImageView imvMainBook
        , AppCompatImageView imvMainBookBorder
        , AppCompatImageView imvMainDrawer
        , AppCompatImageView imvMainMessenger
        , AppCompatImageView imvMainSearch
        , AppCompatImageView ivCall
        , AppCompatImageView ivMainDrawer
        , CircleImageView ivMemberPic
        , ImageView ivMessengerNotif
        , AppCompatImageView ivVideoCall
        , LinearLayout llCall
        , LinearLayout llMessangerBadge
        , ProgressBar pvLoadingSignal
        , ProgressBar pvSignalLoading
        , RelativeLayout rlToolbarBack
        , Toolbar toolbar
        , TextView tvChatStatus
        , MTextViewBold tvMainHeaderTitle
        , TextView tvMemberName
    ) {
        // The local field count goes to ViewDataBinding; the implementation passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatActionBarCnt = chatActionBarCnt;
        this.chatToolbar = chatToolbar;
        this.flBookmarkContainer = flBookmarkContainer;
        this.icGroupInfo = icGroupInfo;
        this.imvMainBook = imvMainBook;
        this.imvMainBookBorder = imvMainBookBorder;
        this.imvMainDrawer = imvMainDrawer;
        this.imvMainMessenger = imvMainMessenger;
        this.imvMainSearch = imvMainSearch;
        this.ivCall = ivCall;
        this.ivMainDrawer = ivMainDrawer;
        this.ivMemberPic = ivMemberPic;
        this.ivMessengerNotif = ivMessengerNotif;
        this.ivVideoCall = ivVideoCall;
        this.llCall = llCall;
        this.llMessangerBadge = llMessangerBadge;
        this.pvLoadingSignal = pvLoadingSignal;
        this.pvSignalLoading = pvSignalLoading;
        this.rlToolbarBack = rlToolbarBack;
        this.toolbar = toolbar;
        this.tvChatStatus = tvChatStatus;
        this.tvMainHeaderTitle = tvMainHeaderTitle;
        this.tvMemberName = tvMemberName;
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, org.welvoria.school.R.layout.toolbar_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, org.welvoria.school.R.layout.toolbar_main, null, false, bindingComponent);
    }

    public static ToolbarMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from toolbar_main and narrows
        // it to this type.
        return (ToolbarMainBinding)bind(bindingComponent, view, org.welvoria.school.R.layout.toolbar_main);
    }

}
