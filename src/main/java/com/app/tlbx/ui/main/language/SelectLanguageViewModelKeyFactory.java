package com.app.tlbx.ui.main.language;

import dagger.internal.Preconditions;

/**
 * Supplies the key returned by {@link SelectLanguageViewModelKey}.
 */
public final class SelectLanguageViewModelKeyFactory {
  /**
   * Returns the select-language key, which must not be null.
   */
  public static String provideSelectLanguageViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModelKey.selectLanguageViewModelKey());
  }
}
