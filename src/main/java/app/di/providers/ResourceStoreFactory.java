/*
 * Returns the NetworkSettingsRepository that ApplicationModule's provideNetworkSettingsRepository
 * builds from the Context, throwing NullPointerException if the provider returns null.
 */
package app.di.providers;

import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;
import network.NetworkSettingsRepository;

public final class ResourceStoreFactory {
  public static NetworkSettingsRepository create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideNetworkSettingsRepository(context));
  }
}
