/*
 * Returns the fully qualified DrivingLicenseNegativePointViewModel class name as a fixed string
 * used as a key.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint;

public final class DrivingLicenseNegativePointViewModelKey {

    public static String getViewModelKey() {
        return "com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel";
    }
}
