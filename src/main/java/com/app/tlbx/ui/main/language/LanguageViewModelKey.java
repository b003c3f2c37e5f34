package com.app.tlbx.ui.main.language;

/**
 * Holds the fully qualified class name of the language view model, used as its key.
 */
public final class LanguageViewModelKey {
  /**
   * This string must match the view model's fully qualified name.
   */
  public static String languageViewModelKey() {
    return "com.app.tlbx.ui.main.language.LanguageViewModel";
  }
}
