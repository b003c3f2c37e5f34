/*
 * Assigns the given AnalyticsTracker to the MainActivity's analyticsRepository field, replacing
 * whatever it held before.
 */
package com.app.tlbx.ui.main.main;

import app.repository.AnalyticsTracker;

public final class AnalyticsRepositoryInjector {
  public static void injectAnalyticsRepository(MainActivity mainActivity,
      AnalyticsTracker analyticsRepository) {
    mainActivity.analyticsRepository = analyticsRepository;
  }
}
