/*
 * Returns the fully qualified name of the weight-control view model class as a fixed string.
 */
package com.app.tlbx.ui.tools.health.weightcontrol;

public final class WeightControlViewModelName {
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel";
    }
}
