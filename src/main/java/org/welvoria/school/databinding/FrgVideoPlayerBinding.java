package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import org.welvoria.school.R;

public abstract class FrgVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView encVideoPlayer;

  @NonNull
  public final RelativeLayout rlProgressContainer;

  protected FrgVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView encVideoPlayer, RelativeLayout rlProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.encVideoPlayer = encVideoPlayer;
    this.rlProgressContainer = rlProgressContainer;
  }

  @NonNull
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgVideoPlayerBinding>inflateInternal(inflater, R.layout.frg_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgVideoPlayerBinding>inflateInternal(inflater, R.layout.frg_video_player, null, false, component);
  }

  public static FrgVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgVideoPlayerBinding)bind(component, view, R.layout.frg_video_player);
  }
}
