/*
 * Supplies the fully qualified MainViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main;

public final class MainViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.MainViewModel";
  }
}
