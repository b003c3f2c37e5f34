/*
 * Static helpers that assign each injected dependency directly to one ExoPlayerService field, with
 * no checks. A null instance throws NullPointerException on the write.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.service;

import app.repository.AnalyticsTracker;
import app.repository.BoardVideoRepository;
import app.repository.NotificationRepository;

public final class ExoPlayerServiceSetters {
  /**
   * Injects the dependency(s): {@link ExoPlayerService#analyticsTracker}.
   */
  public static void setListener(ExoPlayerService instance, AnalyticsTracker listener) {
    instance.analyticsTracker = listener;
  }

  /**
   * Injects the dependency(s): {@link ExoPlayerService#notificationRepository}.
   */
  public static void setSession(ExoPlayerService instance, NotificationRepository session) {
    // Fills notificationRepository, whatever the parameter is named.
    instance.notificationRepository = session;
  }

  /**
   * Injects the dependency(s): {@link ExoPlayerService#boardVideoRepository}.
   */
  public static void setCallback(ExoPlayerService instance, BoardVideoRepository callback) {
    // Fills boardVideoRepository. Go by the field written, not the method name.
    instance.boardVideoRepository = callback;
  }
}
