/*
 * Declares the view handles for the web view container layout and the static factories that create
 * a binding for it. Every inflate and bind overload ends in the library call with
 * R.layout.partial_web_view_home_elemnt; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The data binding library chooses which subclass instance
 * is returned, and that subclass supplies the fields through the protected constructor. Two fields
 * are child bindings of included layouts rather than plain views.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class PartialWebViewHomeElemntBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWaitingWeb;

  @NonNull
  public final ImageView ivWebViewCover;

  @NonNull
  public final ImageView ivWebViewFailedCover;

  @NonNull
  public final LinearLayout llWebViewContainer;

  /**
   * A binding, not a view; it belongs to the included connection problem layout and is rebound
   * together with this binding.
   */
  @NonNull
  public final ViewConnectionProblemBinding pvConnectionProblem;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Binding of the included loading layout, kept in step with this binding like
   * pvConnectionProblem.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  /**
   * The local field count tells the base class how many observables this binding may watch.
   */
  protected PartialWebViewHomeElemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWaitingWeb, ImageView ivWebViewCover,
      ImageView ivWebViewFailedCover, LinearLayout llWebViewContainer,
      ViewConnectionProblemBinding pvConnectionProblem, RelativeLayout rlContainer,
      ViewLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWaitingWeb = flWaitingWeb;
    this.ivWebViewCover = ivWebViewCover;
    this.ivWebViewFailedCover = ivWebViewFailedCover;
    this.llWebViewContainer = llWebViewContainer;
    this.pvConnectionProblem = pvConnectionProblem;
    this.rlContainer = rlContainer;
    this.viewLoading = viewLoading;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialWebViewHomeElemntBinding>inflateInternal(inflater, R.layout.partial_web_view_home_elemnt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialWebViewHomeElemntBinding>inflateInternal(inflater, R.layout.partial_web_view_home_elemnt, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static PartialWebViewHomeElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialWebViewHomeElemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (PartialWebViewHomeElemntBinding)bind(component, view, R.layout.partial_web_view_home_elemnt);
  }
}
