/*
 * Static helpers that write each injected dependency straight into one GeneralPlayerService field,
 * with no checks. A null instance makes the write throw NullPointerException.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.player.service;

import app.repository.AnalyticsTracker;
import app.repository.NotificationRepository;
import app.repository.TmkRepository;

public final class GeneralPlayerServiceSetters {
  /**
   * Injects the dependency(s): {@link GeneralPlayerService#analyticsTracker}.
   */
  public static void setListener(GeneralPlayerService instance, AnalyticsTracker listener) {
    instance.analyticsTracker = listener;
  }

  /**
   * Injects the dependency(s): {@link GeneralPlayerService#notificationRepository}.
   */
  public static void setSession(GeneralPlayerService instance, NotificationRepository session) {
    // Fills notificationRepository, whatever the parameter is named.
    instance.notificationRepository = session;
  }

  /**
   * Injects the dependency(s): {@link GeneralPlayerService#tmkRepository}.
   */
  public static void setCallback(GeneralPlayerService instance, TmkRepository callback) {
    // Fills tmkRepository. Go by the field each setter writes, not by its method name.
    instance.tmkRepository = callback;
  }
}
