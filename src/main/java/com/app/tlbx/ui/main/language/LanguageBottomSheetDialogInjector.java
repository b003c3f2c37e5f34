package com.app.tlbx.ui.main.language;

/**
 * Sets the injected fields of {@link LanguageBottomSheetDialog}.
 */
public final class LanguageBottomSheetDialogInjector {
  /**
   * Sets the field directly, so languageAdapter must not be private.
   */
  public static void injectLanguageAdapter(LanguageBottomSheetDialog instance,
      LanguageAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }
}
