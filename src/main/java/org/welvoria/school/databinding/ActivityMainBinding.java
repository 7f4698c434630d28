package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetVideo;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flMainMediaContainer;

  @NonNull
  public final FrameLayout flMusicPlayerCnt;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout frameCheckInternet;

  @NonNull
  public final ImageView imgCheckInternet;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ViewLoadingBinding mainLoadingView;

  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final View vActionbarSpace;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetVideo, CardView cardViewSearch, FrameLayout container,
      EditText etSearch, FrameLayout flMainMediaContainer, FrameLayout flMusicPlayerCnt,
      FrameLayout flRoot, FrameLayout frameCheckInternet, ImageView imgCheckInternet,
      ImageView ivSearchBack, LinearLayout llHeader, ViewLoadingBinding mainLoadingView,
      RelativeLayout rlMaster, ToolbarMainBinding toolbarMain, View vActionbarSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVideo = bottomSheetVideo;
    this.cardViewSearch = cardViewSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.flMainMediaContainer = flMainMediaContainer;
    this.flMusicPlayerCnt = flMusicPlayerCnt;
    this.flRoot = flRoot;
    this.frameCheckInternet = frameCheckInternet;
    this.imgCheckInternet = imgCheckInternet;
    this.ivSearchBack = ivSearchBack;
    this.llHeader = llHeader;
    this.mainLoadingView = mainLoadingView;
    this.rlMaster = rlMaster;
    this.toolbarMain = toolbarMain;
    this.vActionbarSpace = vActionbarSpace;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
