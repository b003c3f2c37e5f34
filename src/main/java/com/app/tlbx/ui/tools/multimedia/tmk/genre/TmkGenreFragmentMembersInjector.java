/*
 * Assigns an AnalyticsTracker straight to a TmkGenreFragment's analyticsRepository field, so that
 * field must be visible from this package.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.genre;

import app.repository.AnalyticsTracker;

public final class TmkGenreFragmentMembersInjector {
  public static void injectAnalyticsRepository(TmkGenreFragment instance,
      AnalyticsTracker analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
