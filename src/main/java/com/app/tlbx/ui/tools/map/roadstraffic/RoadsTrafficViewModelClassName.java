/*
 * Supplies the fully qualified roads traffic view model class name as text.
 */
package com.app.tlbx.ui.tools.map.roadstraffic;

public final class RoadsTrafficViewModelClassName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficViewModel";
  }
}
