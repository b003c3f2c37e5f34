/*
 * Supplies the fully qualified compass view model class name as a string.
 */
package com.app.tlbx.ui.tools.map.compass;

public final class CompassViewModelClassName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.map.compass.CompassViewModel";
  }
}
