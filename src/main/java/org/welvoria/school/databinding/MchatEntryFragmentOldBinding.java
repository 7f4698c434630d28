package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.welvoria.school.R;

public abstract class MchatEntryFragmentOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCreateChat;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager viewPager;

  protected MchatEntryFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCreateChat, TabLayout tabView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateChat = btnCreateChat;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MchatEntryFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MchatEntryFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MchatEntryFragmentOldBinding>inflateInternal(inflater, R.layout.mchat_entry_fragment_old, root, attachToRoot, component);
  }

  @NonNull
  public static MchatEntryFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MchatEntryFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MchatEntryFragmentOldBinding>inflateInternal(inflater, R.layout.mchat_entry_fragment_old, null, false, component);
  }

  public static MchatEntryFragmentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MchatEntryFragmentOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (MchatEntryFragmentOldBinding)bind(component, view, R.layout.mchat_entry_fragment_old);
  }
}
