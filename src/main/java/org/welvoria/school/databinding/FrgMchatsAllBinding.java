/*
 * Declares the binding type for the frg_mchats_all layout: it holds the RecyclerView of chat
 * entries and one bindable adapter value, with the adapter setter left to a subclass. Each inflate
 * overload without a component fills in the default component and falls through to inflateInternal
 * with R.layout.frg_mchats_all. The one-argument bind likewise falls through to bind(view,
 * component), which binds an already inflated view and casts the result.
 */
package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MasterChatsAdapter;

public abstract class FrgMchatsAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcChatsEntry;

  /**
   * Backing field for getMasterAdapter; only the subclass's setMasterAdapter is meant to assign
   * it.
   */
  @Bindable
  protected MasterChatsAdapter mMasterAdapter;

  protected FrgMchatsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcChatsEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChatsEntry = rcChatsEntry;
  }

  /**
   * Subclasses store the adapter and arrange for it to reach rcChatsEntry on the next binding
   * pass.
   */
  public abstract void setMasterAdapter(@Nullable MasterChatsAdapter masterAdapter);

  @Nullable
  public MasterChatsAdapter getMasterAdapter() {
    return mMasterAdapter;
  }

  @NonNull
  public static FrgMchatsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FrgMchatsAllBinding>inflateInternal(inflater, R.layout.frg_mchats_all, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMchatsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMchatsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FrgMchatsAllBinding>inflateInternal(inflater, R.layout.frg_mchats_all, null, false, component);
  }

  public static FrgMchatsAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMchatsAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frg_mchats_all; the layout id passed here
    // selects which binding is created for it.
    return (FrgMchatsAllBinding)bind(component, view, R.layout.frg_mchats_all);
  }
}
