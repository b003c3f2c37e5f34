/*
 * Returns the fully qualified MagnifierViewModel class name as a plain string.
 */
package com.app.tlbx.ui.tools.general.magnifier;

public final class MagnifierViewModelClassName {
  public static String getClassName() {
    return "com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel";
  }
}
