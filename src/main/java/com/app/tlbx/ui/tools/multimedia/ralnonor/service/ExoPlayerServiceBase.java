/*
 * Lazily builds one ServiceComponentManager for the service, and from onCreate injects the
 * concrete ExoPlayerService once through that manager's generated component. generatedComponent
 * reads through getComponentManager, and inject casts its result to ExoPlayerServiceInjector.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import fm.b_2;
import fm.d_2;

public abstract class ExoPlayerServiceBase extends Service implements b_2 {
  // This is set as volatile to properly support double checked locking
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected;

  ExoPlayerServiceBase() {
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
    // Injection precedes Service.onCreate, so fields are ready once a subclass's super.onCreate
    // returns.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager getComponentManager() {
    // The outer check avoids the lock after creation. The inner check inside the lock keeps two
    // threads from both creating a manager.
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
    // The flag makes later calls do nothing, so members are injected at most once.
    if (!injected) {
      injected = true;
      ExoPlayerServiceInjector injector = (ExoPlayerServiceInjector) generatedComponent();
      ExoPlayerService unsafeCasted = (ExoPlayerService) d_2.a(this);
      injector.inject(unsafeCasted);
    }
  }
}
