/*
 * Supplies the fully qualified class name of the time picker view model.
 */
package com.app.tlbx.ui.main.timepicker;

public final class TimePickerViewModelName {
    public TimePickerViewModelName() {
    }

    public static String viewModelClassName() {
        return "com.app.tlbx.ui.main.timepicker.TimePickerViewModel";
    }
}
