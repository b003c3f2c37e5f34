package com.app.tlbx.ui.main.profile.profile;

import providersupport.ClassKeyFormatter;
import providersupport.Provider;

/**
 * A class that can be used to provide a View Model key from a class name.
 */
public final class DrawerViewModelKeyProvider implements Provider<String> {
  /**
   * The key is built from the class-name string only, not from the class.
   */
  public static String getViewModelKey() {
    return ClassKeyFormatter.format(DrawerViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
