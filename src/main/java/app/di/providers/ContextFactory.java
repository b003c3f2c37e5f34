/*
 * Turns the Application into the Context the graph injects, via ApplicationModule's provider, and
 * throws NullPointerException if that yields null.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class ContextFactory {
  public static Context create(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideContext(application));
  }
}
