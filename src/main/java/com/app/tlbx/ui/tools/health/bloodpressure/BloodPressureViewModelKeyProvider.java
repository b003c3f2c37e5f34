/*
 * Supplies the view model key by formatting the name from BloodPressureViewModelNames with
 * ClassKeyFormatter. get and getViewModelKey return the same value.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

import inject.ClassKeyFormatter;
import inject.Provider;

public final class BloodPressureViewModelKeyProvider implements Provider<String> {
    public static String getViewModelKey() {
        return ClassKeyFormatter.format(BloodPressureViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
