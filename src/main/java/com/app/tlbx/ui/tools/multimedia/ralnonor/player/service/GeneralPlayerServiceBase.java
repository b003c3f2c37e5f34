/*
 * Lazily builds one ServiceComponentManager for the service, and from onCreate injects the
 * concrete GeneralPlayerService once through that manager's generated component.
 * getComponentManager creates the manager, generatedComponent reads through it, and inject casts
 * the result to GeneralPlayerServiceInjector.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.player.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import fm.b_2;
import fm.d_2;

public abstract class GeneralPlayerServiceBase extends Service
    implements b_2 {
  // This is set as volatile to properly support double checked locking
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected;

  GeneralPlayerServiceBase() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before Service.onCreate, so fields are set before any subclass code that
    // follows its super.onCreate call.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager getComponentManager() {
    // The unlocked read skips locking once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      GeneralPlayerServiceInjector injector = (GeneralPlayerServiceInjector) generatedComponent();
      GeneralPlayerService unsafeCasted = (GeneralPlayerService) d_2.a(this);
      injector.inject(unsafeCasted);
    }
  }
}
