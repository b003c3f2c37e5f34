/*
 * Declares the injection entry point for IncreaseChanceResultBottomSheetDialog.
 */
package com.app.tlbx.ui.main.club.increasechanceresult;

public interface IncreaseChanceResultBottomSheetComponent {
    void inject(IncreaseChanceResultBottomSheetDialog fragment);
}
