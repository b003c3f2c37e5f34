/*
 * Abstract typed binding for the calendar bottom sheet. It holds the day picker and the confirm
 * button as final fields and keeps the bound CalendarDialogFragment in mViewModel, which a
 * subclass stores through setViewModel. The three-argument inflate passes the default
 * DataBindingComponent to the deprecated four-argument overload, which hands the layout id to
 * inflateInternal. bind wraps a view that has already been inflated, also using the default
 * component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.DayPickerView;
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment;

/**
 * Binding for R.layout.dialog_bottom_sheet_calendar (the day picker CalendarDialogFragment reads, and its confirm
 * button bound to the dialog).
 */
public abstract class DialogBottomSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DayPickerView calendar;

  @NonNull
  public final Button confirmButton;

  /**
   * Returned as stored by getViewModel, so it is null until a subclass's setViewModel writes it.
   */
  @Bindable
  protected CalendarDialogFragment mViewModel;

  /**
   * Stores the views the subclass pulled from its bindings array. _localFieldCount is the number
   * of observables the subclass watches, and the Impl passes 0.
   */
  protected DialogBottomSheetCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DayPickerView calendar, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.confirmButton = confirmButton;
  }

  /**
   * The concrete subclass stores the fragment here and schedules a rebind, so the confirm button's
   * click handler follows the new fragment.
   */
  public abstract void setViewModel(@Nullable CalendarDialogFragment viewModel);

  @Nullable
  public CalendarDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both inflate paths share one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetCalendarBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_calendar, root, attachToRoot, component);
  }

  public static DialogBottomSheetCalendarBinding bind(@NonNull View view) {
    // Casts the binding that the base bind returns for this layout id, so the view passed in
    // should come from dialog_bottom_sheet_calendar.
    return (DialogBottomSheetCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_calendar);
  }
}
