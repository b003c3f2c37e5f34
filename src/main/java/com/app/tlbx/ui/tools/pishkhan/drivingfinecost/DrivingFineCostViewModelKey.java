/*
 * Returns the fully qualified DrivingFineCostViewModel class name as a fixed string key.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

public final class DrivingFineCostViewModelKey {

    public static String getViewModelKey() {
        return "com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel";
    }
}
