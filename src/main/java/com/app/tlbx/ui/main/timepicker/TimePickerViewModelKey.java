/*
 * Returns the time picker view model's class name, passed through Dagger's non-null precondition
 * for provided values.
 */
package com.app.tlbx.ui.main.timepicker;

import dagger.internal.Preconditions;

public final class TimePickerViewModelKey {
    public TimePickerViewModelKey() {
    }

    public static String key() {
        return Preconditions.checkNotNullFromProvides(TimePickerViewModelName.viewModelClassName());
    }
}
