package com.app.tlbx.ui.main.permission;

import providersupport.ClassKeyFormatter;
import providersupport.Provider;

/**
 * A class that can be used to provide a View Model key from a class name.
 */
public final class PermissionViewModelKeyProvider implements Provider<String> {
  /**
   * The key depends on the hard-coded class-name string, not on the class itself.
   */
  public static String getViewModelKey() {
    return ClassKeyFormatter.format(PermissionViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
