/*
 * Holds the fully qualified view model class name used to build the key.
 */
package com.app.tlbx.ui.main.club.increasechance;

public final class IncreaseChanceViewModelName {
    public static String getClassName() {
        return "com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel";
    }
}
