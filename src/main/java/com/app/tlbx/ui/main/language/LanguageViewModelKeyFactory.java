package com.app.tlbx.ui.main.language;

import dagger.internal.Preconditions;

/**
 * Supplies the key returned by {@link LanguageViewModelKey}.
 */
public final class LanguageViewModelKeyFactory {
  /**
   * Returns the key string, which must not be null.
   */
  public static String provideLanguageViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LanguageViewModelKey.languageViewModelKey());
  }
}
