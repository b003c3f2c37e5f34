/*
 * Returns the result of gm.d_2.d applied to the class-name string from
 * DraveTorActionViewModelName.
 */
package com.app.tlbx.ui.tools.payment.bundleadviseraction;

public final class DraveTorActionViewModelKey implements gm.b_2<java.lang.String> {

    public static java.lang.String getViewModelKey() {
        return gm.d_2.d(DraveTorActionViewModelName.getViewModelName());
    }
}
