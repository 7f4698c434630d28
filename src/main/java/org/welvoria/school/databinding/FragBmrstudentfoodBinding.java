package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.welvoria.school.R;

public abstract class FragBmrstudentfoodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrStudentFood;

  @NonNull
  public final RecyclerView listViewBmrStudentFood;

  protected FragBmrstudentfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBmrStudentFood, RecyclerView listViewBmrStudentFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrStudentFood = btnAddBmrStudentFood;
    this.listViewBmrStudentFood = listViewBmrStudentFood;
  }

  @NonNull
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentfoodBinding>inflateInternal(inflater, R.layout.frag_bmrstudentfood, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentfoodBinding>inflateInternal(inflater, R.layout.frag_bmrstudentfood, null, false, component);
  }

  public static FragBmrstudentfoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBmrstudentfoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrstudentfoodBinding)bind(component, view, R.layout.frag_bmrstudentfood);
  }
}
