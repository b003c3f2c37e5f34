/*
 * Exposes the time picker sheet's hour and minute NumberPickers and its confirm and cancel buttons
 * as fields set once in the constructor, with no bound variables. inflate creates the views from
 * dialog_bottom_sheet_time_picker, and bind wraps an existing root of that layout. Both use the
 * default component and pick the concrete binding by layout id.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final NumberPicker pickerMinutes;

  /**
   * Parameter order puts the buttons before the pickers. The subclass maps each argument from its
   * own slot numbers, not from this order.
   */
  protected DialogBottomSheetTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      NumberPicker pickerHours, NumberPicker pickerMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
  }

  @NonNull
  public static DialogBottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the new binding either way. With attachToRoot true, the inflated views are also
    // added to root.
    return ViewDataBinding.<DialogBottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetTimePickerBinding bind(@NonNull View view) {
    return (DialogBottomSheetTimePickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_time_picker);
  }
}
