/*
 * Returns the fully qualified HafezViewModel class name as a plain string.
 */
package com.app.tlbx.ui.tools.general.hafez;

public final class HafezViewModelClassName {
  public static String getClassName() {
    return "com.app.tlbx.ui.tools.general.hafez.HafezViewModel";
  }
}
