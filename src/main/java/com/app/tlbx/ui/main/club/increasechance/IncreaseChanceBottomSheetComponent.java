/*
 * Declares the injection entry point for IncreaseChanceBottomSheetDialog.
 */
package com.app.tlbx.ui.main.club.increasechance;

public interface IncreaseChanceBottomSheetComponent {
    void inject(IncreaseChanceBottomSheetDialog fragment);
}
