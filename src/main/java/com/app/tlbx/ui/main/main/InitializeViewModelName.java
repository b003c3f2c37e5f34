/*
 * Supplies the fully qualified InitializeViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main;

public final class InitializeViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.InitializeViewModel";
  }
}
