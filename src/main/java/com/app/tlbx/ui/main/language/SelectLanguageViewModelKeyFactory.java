package com.app.tlbx.ui.main.language;

import providers.ClassKeyFormatter;
import providers.Provider;

/**
 * Supplies the key returned by {@link SelectLanguageViewModelKey}.
 */
public final class SelectLanguageViewModelKeyFactory implements Provider<String> {
  /**
   * Returns the select-language key, which must not be null.
   */
  public static String provideSelectLanguageViewModelKey() {
    return ClassKeyFormatter.require(SelectLanguageViewModelKey.selectLanguageViewModelKey());
  }
}
