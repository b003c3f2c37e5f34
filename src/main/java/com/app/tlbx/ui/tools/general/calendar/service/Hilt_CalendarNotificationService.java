/*
 * Base Service that fills the fields of CalendarNotificationService before the service starts. A
 * ServiceComponentManager is built on first request. Its component, cast to
 * CalendarNotificationServiceInjector, performs the injection once per instance from onCreate.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarNotificationService extends Service
    implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_CalendarNotificationService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field means concurrent first callers share one
    // manager, and later calls skip the lock entirely.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so any repeated call does nothing, including one that
    // re-enters during injection.
    if (!injected) {
      injected = true;
      ((CalendarNotificationServiceInjector) generatedComponent()).injectMembers(((CalendarNotificationService) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Ensure the Service is injected.
  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate. A subclass that calls super first therefore finds its
    // fields already set when its own onCreate body runs.
    inject();
    super.onCreate();
  }
}
