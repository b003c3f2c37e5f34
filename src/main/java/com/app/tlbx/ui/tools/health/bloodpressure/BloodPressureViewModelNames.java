/*
 * Returns the fully qualified BloodPressureViewModel class name as a fixed string literal.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

public final class BloodPressureViewModelNames {
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel";
    }
}
