/*
 * Assigns the given CalendarRepository to the fragment's calendarEventsRepository field, with no
 * null check.
 */
package com.app.tlbx.ui.tools.general.calendar;

import app.repository.CalendarRepository;

public final class CalendarEventsRepositoryInjector {
  public static void injectCalendarEventsRepository(CalendarFragment calendarFragment,
      CalendarRepository calendarEventsRepository) {
    calendarFragment.calendarEventsRepository = calendarEventsRepository;
  }
}
