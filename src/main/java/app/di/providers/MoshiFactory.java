/*
 * Returns the Moshi instance from ApplicationModule's provider, throwing NullPointerException when
 * the provider yields null.
 */
package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

public final class MoshiFactory {
  public static Moshi create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideMoshi());
  }
}
