package com.app.tlbx.ui.tools.general.calendar.setting;

import android.app.NotificationManager;

/**
 * Sets the injected fields of {@link CalendarSettingDialogFragment}.
 *
 * @see CalendarSettingDialogFragmentInjector
 */
public final class CalendarSettingDialogFragmentMembers {

  /**
   * Assigns the field directly, so notificationManager must not be private in the fragment.
   */
  public static void injectNotificationManager(CalendarSettingDialogFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
