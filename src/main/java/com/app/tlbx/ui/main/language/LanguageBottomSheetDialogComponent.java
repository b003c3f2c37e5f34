package com.app.tlbx.ui.main.language;

/**
 * Performs member injection into {@link LanguageBottomSheetDialog} instances.
 */
public interface LanguageBottomSheetDialogComponent {
    /**
     * The dialog must already be attached, since the component is reached through its host.
     */
    void injectLanguageBottomSheetDialog(LanguageBottomSheetDialog target);
}
