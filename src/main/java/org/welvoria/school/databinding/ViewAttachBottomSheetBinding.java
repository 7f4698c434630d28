/*
 * Holds typed references to the attach bottom-sheet views and the static ways to get them, by
 * inflating or binding R.layout.view_attach_bottom_sheet. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one. The work ends in
 * inflateInternal or the inherited bind, which return a concrete subclass that fills the fields
 * through the protected constructor.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class ViewAttachBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvSlideThumb;

  @NonNull
  public final LinearLayout llBottomSheetParent;

  @NonNull
  public final RecyclerView rcGallery;

  /**
   * The subclass resolves the views before calling this; each is stored once in a final field and
   * never reassigned.
   */
  protected ViewAttachBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvSlideThumb, LinearLayout llBottomSheetParent, RecyclerView rcGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSlideThumb = imvSlideThumb;
    this.llBottomSheetParent = llBottomSheetParent;
    this.rcGallery = rcGallery;
  }

  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if given, as the
    // parent context.
    return ViewDataBinding.<ViewAttachBottomSheetBinding>inflateInternal(inflater, R.layout.view_attach_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached, and the caller has to add it to a
    // container.
    return ViewDataBinding.<ViewAttachBottomSheetBinding>inflateInternal(inflater, R.layout.view_attach_bottom_sheet, null, false, component);
  }

  public static ViewAttachBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The cast expects the inherited bind to return
    // the binding class tied to R.layout.view_attach_bottom_sheet.
    return (ViewAttachBottomSheetBinding)bind(component, view, R.layout.view_attach_bottom_sheet);
  }
}
