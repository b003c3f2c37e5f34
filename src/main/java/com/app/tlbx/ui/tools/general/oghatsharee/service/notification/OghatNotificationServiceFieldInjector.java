/*
 * Static setters used by the dependency graph. Each one assigns a single field of
 * OghatNotificationService, which is why those fields cannot be private.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service.notification;

import android.app.NotificationManager;

import app.prefs.AppPreferences;
import app.repository.LanguageRepository;

/** Sets the injected fields of {@link OghatNotificationService}. */
public final class OghatNotificationServiceFieldInjector {
  /**
   * A private constructor: the class only holds static methods.
   */
  private OghatNotificationServiceFieldInjector() {}

  public static void injectServiceDependency(OghatNotificationService instance, AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectNotificationManager(OghatNotificationService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectServiceF(OghatNotificationService instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
