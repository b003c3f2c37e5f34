/*
 * Returns one fixed string, a fully qualified view-model class name.
 */
package com.app.tlbx.ui.tools.engineering.citydistance;

public final class CityDistanceViewModelName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel";
  }
}
