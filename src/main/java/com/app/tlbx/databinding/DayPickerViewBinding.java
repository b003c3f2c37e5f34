/*
 * Exposes the three NumberPicker wheels of day_picker_view as final fields and offers static
 * inflate and bind entry points that return an instance of this abstract type. Nothing is bound to
 * the wheels, so callers read and drive them directly.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding for R.layout.day_picker_view (the three
 * wheels DayPickerView reads, no variables).
 */
public abstract class DayPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  protected DayPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker dayPicker, NumberPicker monthPicker, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayPickerViewBinding>inflateInternal(inflater, R.layout.day_picker_view, root, attachToRoot, component);
  }

  public static DayPickerViewBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from day_picker_view, using the default
    // component.
    return (DayPickerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.day_picker_view);
  }
}
