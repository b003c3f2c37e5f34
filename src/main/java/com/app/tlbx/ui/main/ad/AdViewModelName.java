/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package com.app.tlbx.ui.main.ad;

public final class AdViewModelName {
    public static String get() {
        return "com.app.tlbx.ui.main.ad.AdViewModel";
    }
}
