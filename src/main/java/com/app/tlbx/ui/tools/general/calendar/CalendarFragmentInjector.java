/*
 * Declares one method that takes a CalendarFragment for injection; Hilt_CalendarFragment calls it
 * once on attach.
 */
package com.app.tlbx.ui.tools.general.calendar;

public interface CalendarFragmentInjector {
  void injectCalendarFragment(CalendarFragment fragment);
}
