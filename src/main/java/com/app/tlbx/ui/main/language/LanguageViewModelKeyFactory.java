package com.app.tlbx.ui.main.language;

import providers.ClassKeyFormatter;
import providers.Provider;

/**
 * Supplies the key returned by {@link LanguageViewModelKey}.
 */
public final class LanguageViewModelKeyFactory implements Provider<String> {
  /**
   * Returns the key string, which must not be null.
   */
  public static String provideLanguageViewModelKey() {
    return ClassKeyFormatter.require(LanguageViewModelKey.languageViewModelKey());
  }
}
