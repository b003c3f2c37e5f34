/*
 * Returns the fully qualified MagnifierExposureViewModel class name as a plain string.
 */
package com.app.tlbx.ui.tools.general.magnifier;

public final class MagnifierExposureViewModelClassName {
  public static String getClassName() {
    return "com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel";
  }
}
