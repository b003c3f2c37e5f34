/*
 * Supplies the fully qualified NavigationViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main;

public final class NavigationViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.NavigationViewModel";
  }
}
