/*
 * Builds the app's dependency component when it is first needed, with this Application as its
 * context, and injects ToolboxApp into it at the start of onCreate. All access goes through one
 * componentManager.
 */
package com.app.tlbx;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Application base that lazily builds the Hilt component and injects {@link ToolboxApp} before
 * {@link #onCreate()} continues.
 */
public abstract class ToolboxApplicationBase extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when the manager first asks for the component, and it hands this
   * instance over as the application context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return ToolboxComponent.builder()
              .applicationContextModule(new ApplicationContextModule(ToolboxApplicationBase.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void hiltInternalInject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any second call returns early and the fields are
    // injected once per instance.
    injected = true;
    ((ToolboxComponent2) generatedComponent()).inject(UnsafeCasts.<ToolboxApp>unsafeCast(this));
  }

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that the injected fields are already set when the
    // rest of startup runs.
    hiltInternalInject();
    super.onCreate();
  }

  public GeneratedComponentManager<Object> componentManagerAsGenerated() {
    return componentManager();
  }
}
