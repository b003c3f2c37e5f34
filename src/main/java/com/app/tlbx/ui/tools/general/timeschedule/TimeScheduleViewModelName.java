/*
 * Returns a fixed, fully qualified class name string for the schedule view model.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

public final class TimeScheduleViewModelName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel";
  }
}
