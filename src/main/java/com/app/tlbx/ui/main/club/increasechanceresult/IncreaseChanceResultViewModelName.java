/*
 * Holds the fully qualified class name of the result sheet's view model.
 */
package com.app.tlbx.ui.main.club.increasechanceresult;

public final class IncreaseChanceResultViewModelName {
    public static String getClassName() {
        return "com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel";
    }
}
