/*
 * Declares the single call that fills the injected fields of a
 * NotificationCalendarBroadcastReceivers instance.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

public interface NotificationCalendarBroadcastReceiversInjector {

  /**
   * Injects {@link NotificationCalendarBroadcastReceivers}.
   */
   void injectReceiver(NotificationCalendarBroadcastReceivers notificationCalendarBroadcastReceivers
  );
}
