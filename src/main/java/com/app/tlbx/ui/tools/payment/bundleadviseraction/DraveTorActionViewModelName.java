/*
 * Returns a fixed, fully qualified class-name string, which DraveTorActionViewModelKey passes to
 * gm.d_2.d.
 */
package com.app.tlbx.ui.tools.payment.bundleadviseraction;

/**
 * Provides the class name of DraveTorActionBottomSheetViewModel.
 */
public final class DraveTorActionViewModelName {

    public static String getViewModelName() {
        return "com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel";
    }
}
