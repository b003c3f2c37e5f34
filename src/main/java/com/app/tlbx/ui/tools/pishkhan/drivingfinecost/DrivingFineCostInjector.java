/*
 * Injects dependencies into a DrivingFineCostFragment; Hilt_DrivingFineCostFragment casts its
 * component to this type.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

public interface DrivingFineCostInjector {
    void injectFragment(DrivingFineCostFragment fragment);
}
