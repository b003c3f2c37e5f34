package com.app.tlbx.ui.tools.general.hafez;

import daggerinternal.ClassKeyFormatter;
import daggerinternal.Provider;

public final class HafezViewModelKey implements Provider<String> {
  /**
   * Formats the class name into the string key used to look up this view model.
   */
  public static String getViewModelKey() {
    return ClassKeyFormatter.format(HafezViewModelClassName.getClassName());
  }
}
