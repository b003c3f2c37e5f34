/*
 * Supplies the fully qualified MainToolbarViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main;

public final class MainToolbarViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.MainToolbarViewModel";
  }
}
