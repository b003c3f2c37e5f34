package com.app.tlbx.ui.tools.general.calendar.calendar;

/**
 * Implemented by the fragment component that injects the calendar dialog (the component names it).
 */
public interface CalendarDialogFragmentInjector {
  void inject(CalendarDialogFragment fragment);
}
