package com.app.tlbx.ui.main.language;

/**
 * Holds the fully qualified class name of the select-language view model, used as its key.
 */
public final class SelectLanguageViewModelKey {
  /**
   * This string must match the view model's fully qualified name exactly.
   */
  public static String selectLanguageViewModelKey() {
    return "com.app.tlbx.ui.main.language.SelectLanguageViewModel";
  }
}
