package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public abstract class BmrExerciseSearchResultItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExerciseSearchResult;

  protected BmrExerciseSearchResultItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExerciseSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExerciseSearchResult = tvExerciseSearchResult;
  }

  @NonNull
  public static BmrExerciseSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrExerciseSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrExerciseSearchResultItemViewBinding>inflateInternal(inflater, R.layout.bmr_exercise_search_result_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BmrExerciseSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmrExerciseSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrExerciseSearchResultItemViewBinding>inflateInternal(inflater, R.layout.bmr_exercise_search_result_item_view, null, false, component);
  }

  public static BmrExerciseSearchResultItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmrExerciseSearchResultItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrExerciseSearchResultItemViewBinding)bind(component, view, R.layout.bmr_exercise_search_result_item_view);
  }
}
