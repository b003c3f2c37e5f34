/*
 * Returns the String from ApplicationModule's provideStringValue2; a null result throws
 * NullPointerException.
 */
package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class StringValue2Factory {
  public static String create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideStringValue2());
  }
}
