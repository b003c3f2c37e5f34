/*
 * Assigns a provided DrivingLicenseNegativePointAdapter to a fragment's adapter field, replacing
 * whatever adapter was there before; neither argument is checked for null.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint;

import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter;

public final class DrivingLicenseNegativePointAdapterInjector {
    public static void injectAdapter(DrivingLicenseNegativePointFragment drivingLicenseNegativePointFragment,
            DrivingLicenseNegativePointAdapter adapter) {
        drivingLicenseNegativePointFragment.adapter = adapter;
    }
}
