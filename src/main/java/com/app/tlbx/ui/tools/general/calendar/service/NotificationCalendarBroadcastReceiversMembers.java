package com.app.tlbx.ui.tools.general.calendar.service;

import app.repository.CalendarRepository;

/**
 * Sets the injected fields of {@link NotificationCalendarBroadcastReceivers}.
 *
 * @see NotificationCalendarBroadcastReceiversInjector
 */
public final class NotificationCalendarBroadcastReceiversMembers {

  /**
   * Assigns the field directly, so repository must not be private in the receiver.
   */
  public static void injectDependency(NotificationCalendarBroadcastReceivers instance,
      CalendarRepository repository) {
    instance.repository = repository;
  }
}
