package com.app.tlbx.ui.main.profile.profile;

/**
 * Provides the class name of DrawerViewModel.
 */
public final class DrawerViewModelClassName {
  /**
   * Fully qualified name, passed on to the key formatter.
   */
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.main.profile.profile.DrawerViewModel";
  }
}
