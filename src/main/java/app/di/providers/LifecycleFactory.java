/*
 * Returns the Lifecycle from ApplicationModule's provider, throwing NullPointerException if the
 * provider returns null.
 */
package app.di.providers;

import androidx.lifecycle.Lifecycle;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class LifecycleFactory {
  public static Lifecycle create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideLifecycle());
  }
}
