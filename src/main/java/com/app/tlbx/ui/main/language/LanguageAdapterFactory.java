package com.app.tlbx.ui.main.language;

import dagger.internal.Preconditions;

/**
 * Supplies the {@link LanguageAdapter} provided by {@link LanguageAdapterModule}.
 */
public final class LanguageAdapterFactory {
  /**
   * Obtains the adapter from the module's singleton instance and requires that it is not null.
   */
  public static LanguageAdapter provideLanguageAdapter() {
    return Preconditions.checkNotNullFromProvides(LanguageAdapterModule.INSTANCE.provideLanguageAdapter());
  }
}
