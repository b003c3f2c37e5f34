/*
 * Declares the single call that fills the injected fields of a CalendarNotificationService
 * instance.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

public interface CalendarNotificationServiceInjector {

  /**
   * Injects {@link CalendarNotificationService}.
   */
   void injectMembers(CalendarNotificationService calendarNotificationService);
}
