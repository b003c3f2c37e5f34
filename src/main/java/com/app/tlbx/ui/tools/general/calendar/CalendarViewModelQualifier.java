package com.app.tlbx.ui.tools.general.calendar;

public final class CalendarViewModelQualifier implements gm.b_2<String> {
  /**
   * Returns the view model's class name as a provided key.
   */
  public static String calendarViewModelQualifier() {
    // The key is derived from the class name string, so renaming or moving CalendarViewModel needs
    // this string updated too.
    return gm.d_2.d(CalendarViewModelKeys.calendarViewModelClassName());
  }
}
