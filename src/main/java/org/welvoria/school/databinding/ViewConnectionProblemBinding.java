/*
 * Holds typed references to the views of the connection-problem layout and offers static inflate
 * and bind entry points for R.layout.view_connection_problem. The overloads without a component
 * supply DataBindingUtil's default component. Each call ends in inflateInternal or the inherited
 * bind, which return a concrete subclass that fills the five view fields through the protected
 * constructor.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class ViewConnectionProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView imvNetworkProblem;

  @NonNull
  public final ImageView imvNetworkProblemFrame;

  @NonNull
  public final AppCompatTextView tvExamNotFoundText;

  @NonNull
  public final RelativeLayout viewNetworkErrorContainer;

  /**
   * Views come in alphabetical order of the field names; a subclass must pass each into the
   * matching position, or a field gets the wrong view.
   */
  protected ViewConnectionProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRetry, ImageView imvNetworkProblem, ImageView imvNetworkProblemFrame,
      AppCompatTextView tvExamNotFoundText, RelativeLayout viewNetworkErrorContainer) {
    // The base class reserves as many observable local fields as the subclass requests.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imvNetworkProblem = imvNetworkProblem;
    this.imvNetworkProblemFrame = imvNetworkProblemFrame;
    this.tvExamNotFoundText = tvExamNotFoundText;
    this.viewNetworkErrorContainer = viewNetworkErrorContainer;
  }

  @NonNull
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if given, as the
    // parent context.
    return ViewDataBinding.<ViewConnectionProblemBinding>inflateInternal(inflater, R.layout.view_connection_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<ViewConnectionProblemBinding>inflateInternal(inflater, R.layout.view_connection_problem, null, false, component);
  }

  public static ViewConnectionProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast expects the inherited bind to return
    // the binding class tied to R.layout.view_connection_problem.
    return (ViewConnectionProblemBinding)bind(component, view, R.layout.view_connection_problem);
  }
}
