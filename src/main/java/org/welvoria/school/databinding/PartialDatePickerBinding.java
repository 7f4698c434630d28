package org.welvoria.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.welvoria.school.R;

public abstract class PartialDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTileDatePicker;

  @NonNull
  public final RelativeLayout llTileDatePicker;

  @NonNull
  public final LottieAnimationView lottieTileDatePicker;

  @NonNull
  public final View shimmerContentDatePicker;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderDatePicker;

  @NonNull
  public final TextView tvDatePickerDay;

  @NonNull
  public final TextView tvDatePickerMonth;

  @NonNull
  public final TextView tvDatePickerYear;

  protected PartialDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTileDatePicker, RelativeLayout llTileDatePicker,
      LottieAnimationView lottieTileDatePicker, View shimmerContentDatePicker,
      ShimmerFrameLayout shimmerHolderDatePicker, TextView tvDatePickerDay,
      TextView tvDatePickerMonth, TextView tvDatePickerYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileDatePicker = imgTileDatePicker;
    this.llTileDatePicker = llTileDatePicker;
    this.lottieTileDatePicker = lottieTileDatePicker;
    this.shimmerContentDatePicker = shimmerContentDatePicker;
    this.shimmerHolderDatePicker = shimmerHolderDatePicker;
    this.tvDatePickerDay = tvDatePickerDay;
    this.tvDatePickerMonth = tvDatePickerMonth;
    this.tvDatePickerYear = tvDatePickerYear;
  }

  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialDatePickerBinding>inflateInternal(inflater, R.layout.partial_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialDatePickerBinding>inflateInternal(inflater, R.layout.partial_date_picker, null, false, component);
  }

  public static PartialDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialDatePickerBinding)bind(component, view, R.layout.partial_date_picker);
  }
}
