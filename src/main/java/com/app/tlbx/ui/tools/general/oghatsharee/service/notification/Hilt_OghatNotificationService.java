/*
 * A base for the notification service that injects it in onCreate, before the subclass's onCreate
 * body runs. The service component manager is built lazily, with a double check under a lock, and
 * then kept. The injected flag makes later inject calls do nothing.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service.notification;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of OghatNotificationService: injects the
 * service from the service component in onCreate, before the subclass's own onCreate runs.
 */
public abstract class Hilt_OghatNotificationService extends Service implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  Hilt_OghatNotificationService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Volatile plus a second check inside the lock means at most one manager is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and call, so a repeated inject() does nothing even if the
      // first attempt threw.
      injected = true;
      ((OghatNotificationService_GeneratedInjector) generatedComponent()).injectOghatNotification(
          (OghatNotificationService) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
