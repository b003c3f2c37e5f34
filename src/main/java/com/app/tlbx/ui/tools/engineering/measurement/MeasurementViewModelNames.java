/*
 * Returns a constant string holding a fully qualified class name in this package.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

public final class MeasurementViewModelNames {
   public static String getViewModelClassName() {
      return "com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel";
   }
}
