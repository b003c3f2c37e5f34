/*
 * Holds the fully qualified class name that serves as the DayBase ViewModel's key.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval.daybase;

public final class TimeIntervalDayBaseViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel";
  }
}
