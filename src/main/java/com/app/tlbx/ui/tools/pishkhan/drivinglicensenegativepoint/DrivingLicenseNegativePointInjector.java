/*
 * Injects dependencies into a DrivingLicenseNegativePointFragment;
 * Hilt_DrivingLicenseNegativePointFragment casts its component to this type.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint;

public interface DrivingLicenseNegativePointInjector {
    void injectFragment(DrivingLicenseNegativePointFragment fragment);
}
