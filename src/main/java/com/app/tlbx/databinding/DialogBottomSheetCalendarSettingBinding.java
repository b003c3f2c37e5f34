/*
 * Abstract typed binding for the calendar settings sheet. It exposes three SwitchCompat toggles,
 * for notification, holidays and events, as final fields that the constructor sets once, and it
 * declares no bindable variable. The single inflate factory passes the default
 * DataBindingComponent straight to inflateInternal.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding for R.layout.dialog_bottom_sheet_calendar_setting: the calendar notification's, the holidays' and the
 * events' switches. It declares no variable.
 */
public abstract class DialogBottomSheetCalendarSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat calendarSwitchCompat;

  @NonNull
  public final SwitchCompat eventsSwitchCompat;

  @NonNull
  public final SwitchCompat holidaysSwitchCompat;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the Impl passes 0. The
   * switches arrive in the order calendar, events, holidays.
   */
  protected DialogBottomSheetCalendarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat calendarSwitchCompat, SwitchCompat eventsSwitchCompat, SwitchCompat holidaysSwitchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSwitchCompat = calendarSwitchCompat;
    this.eventsSwitchCompat = eventsSwitchCompat;
    this.holidaysSwitchCompat = holidaysSwitchCompat;
  }

  @NonNull
  public static DialogBottomSheetCalendarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_bottom_sheet_calendar_setting and returns the concrete binding typed as this
    // class. attachToRoot behaves as it does in LayoutInflater.inflate.
    return ViewDataBinding.<DialogBottomSheetCalendarSettingBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_calendar_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
