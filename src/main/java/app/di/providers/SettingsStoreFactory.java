/*
 * Returns the vc.b_2 value from ApplicationModule's provideSettingsStore for the given Context; a
 * null result throws NullPointerException.
 */
package app.di.providers;

import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class SettingsStoreFactory {
  public static vc.b_2 create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideSettingsStore(context));
  }
}
