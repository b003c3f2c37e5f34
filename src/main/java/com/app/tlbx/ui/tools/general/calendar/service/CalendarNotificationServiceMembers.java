/*
 * Static setters that write each dependency straight into a CalendarNotificationService field: the
 * calendar repository, the language repository (through injectPreferences) and the notification
 * manager. Each setter overwrites whatever the field held and does no null check, so the caller
 * decides what the service keeps.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

import android.app.NotificationManager;

import app.repository.CalendarRepository;
import app.repository.LanguageRepository;

/**
 * Sets the injected fields of {@link CalendarNotificationService}.
 *
 * @see CalendarNotificationServiceInjector
 */
public final class CalendarNotificationServiceMembers {

  public static void injectRepository(CalendarNotificationService instance,
      CalendarRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(CalendarNotificationService instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectNotificationManager(CalendarNotificationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
