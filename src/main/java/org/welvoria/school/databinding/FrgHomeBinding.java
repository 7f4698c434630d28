package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import org.welvoria.school.R;

public abstract class FrgHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBgPage;

  @NonNull
  public final LottieAnimationView lottieBgPage;

  @NonNull
  public final RecyclerView rcFixFooter;

  @NonNull
  public final RecyclerView rcHome;

  @NonNull
  public final RecyclerView rcMiddleHome;

  @NonNull
  public final SwipeRefreshLayout refreshHomePage;

  @NonNull
  public final RelativeLayout rlPage;

  protected FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBgPage, LottieAnimationView lottieBgPage, RecyclerView rcFixFooter,
      RecyclerView rcHome, RecyclerView rcMiddleHome, SwipeRefreshLayout refreshHomePage,
      RelativeLayout rlPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgPage = imgBgPage;
    this.lottieBgPage = lottieBgPage;
    this.rcFixFooter = rcFixFooter;
    this.rcHome = rcHome;
    this.rcMiddleHome = rcMiddleHome;
    this.refreshHomePage = refreshHomePage;
    this.rlPage = rlPage;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }

  public static FrgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }
}
