/*
 * Assigns a provided DrivingFineCostAdapter to a fragment's adapter field, replacing any adapter
 * already set there, with no null check.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter;

public final class DrivingFineCostAdapterInjector {
    public static void injectAdapter(DrivingFineCostFragment drivingFineCostFragment,
            DrivingFineCostAdapter adapter) {
        drivingFineCostFragment.adapter = adapter;
    }
}
