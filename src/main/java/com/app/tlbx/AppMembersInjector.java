/*
 * Static helpers that each store one supplied dependency in a field of the given ToolboxApp. They
 * keep no state of their own and make no checks, so null is stored as given and the order of calls
 * does not matter. A call replaces whatever the field held before.
 */
package com.app.tlbx;

import androidx.hilt.work.HiltWorkerFactory;

import app.repository.AnalyticsTracker;
import app.repository.AppSettingsStore;
import app.repository.LanguageRepository;

import java.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;


import app.provider.ClearNewUserFlagUseCase;

// Field injection helpers for ToolboxApp.
public final class AppMembersInjector {
  public static void injectUserActivitiesRepository(ToolboxApp instance,
      AppSettingsStore userActivitiesRepository) {
    instance.userActivitiesRepository = userActivitiesRepository;
  }

  public static void injectWorkerFactory(ToolboxApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * The uploader arrives wrapped in Optional, so an empty Optional is stored as is and the field
   * is only null if null itself is passed.
   */
  public static void injectSentryLeakUploader(ToolboxApp instance,
      Optional<SentryLeakUploader> sentryLeakUploader) {
    instance.sentryLeakUploader = sentryLeakUploader;
  }

  public static void injectLanguageRepository(ToolboxApp instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectCheckAppFirstTimeEnterUseCase(ToolboxApp instance,
      ClearNewUserFlagUseCase checkAppFirstTimeEnterUseCase) {
    instance.checkAppFirstTimeEnterUseCase = checkAppFirstTimeEnterUseCase;
  }

  public static void injectAnalyticsRepository(ToolboxApp instance,
      AnalyticsTracker analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectIoDispatcher(ToolboxApp instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
