package com.app.tlbx.ui.main.language;

import providers.ClassKeyFormatter;
import providers.Provider;

/**
 * Supplies the {@link LanguageAdapter} provided by {@link LanguageAdapterModule}.
 */
public final class LanguageAdapterFactory implements Provider<LanguageAdapter> {
  /**
   * Obtains the adapter from the module's singleton instance and requires that it is not null.
   */
  public static LanguageAdapter provideLanguageAdapter() {
    return ClassKeyFormatter.require(LanguageAdapterModule.INSTANCE.provideLanguageAdapter());
  }
}
