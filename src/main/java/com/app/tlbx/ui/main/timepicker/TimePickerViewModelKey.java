package com.app.tlbx.ui.main.timepicker;

import gm.b_2;
import gm.d_2;

public final class TimePickerViewModelKey implements b_2<String> {
    public TimePickerViewModelKey() {
    }

    public static String key() {
        // Key is derived from the name string, so renaming the view model class changes the lookup
        // key.
        return d_2.d(TimePickerViewModelName.viewModelClassName());
    }
}
