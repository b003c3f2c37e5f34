/*
 * Provides the view model key string by passing DrivingLicenseNegativePointViewModelKey's constant
 * through gm.d_2.d.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint;

public final class DrivingLicenseNegativePointViewModelKeyFactory implements
        gm.b_2<String> {

    public static String provideViewModelKey() {
        return gm.d_2.d(DrivingLicenseNegativePointViewModelKey.getViewModelKey());
    }

}
