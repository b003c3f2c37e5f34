package com.app.tlbx.ui.tools.general.magnifier;

import daggerinternal.ClassKeyFormatter;
import daggerinternal.Provider;

public final class MagnifierViewModelKey implements Provider<String> {
  /**
   * Formats the magnifier view model's class name into its lookup key.
   */
  public static String getViewModelKey() {
    return ClassKeyFormatter.format(MagnifierViewModelClassName.getClassName());
  }
}
