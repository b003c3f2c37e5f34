/*
 * Supplies the fully qualified AppUpdateViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main.update;

public final class AppUpdateViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.update.AppUpdateViewModel";
  }
}
