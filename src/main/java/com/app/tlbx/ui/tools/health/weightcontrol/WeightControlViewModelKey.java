package com.app.tlbx.ui.tools.health.weightcontrol;

public final class WeightControlViewModelKey implements gm.b_2<String> {
    // Binding key: the view model's class name
    public static String getViewModelKey() {
        // The key is derived from the class name string, so it changes whenever that returned name
        // changes.
        return gm.d_2.d(WeightControlViewModelName.getViewModelClassName());
    }
}
