/*
 * Declares inject, the single hook an injector implements for BloodPressureFragment.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

public interface BloodPressureFragmentInjector {
    void inject(BloodPressureFragment fragment);
}
