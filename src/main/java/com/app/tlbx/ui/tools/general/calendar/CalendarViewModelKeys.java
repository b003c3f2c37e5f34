package com.app.tlbx.ui.tools.general.calendar;

public final class CalendarViewModelKeys {
  /**
   * Returns the fully qualified class name for a {@link ViewModel}
   */
  public static String calendarViewModelClassName() {
    // Must match the view model's fully qualified class name exactly, or the lookup by this key
    // finds nothing.
    return "com.app.tlbx.ui.tools.general.calendar.CalendarViewModel";
  }
}
