package app.di.providers;

import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;
import network.NetworkSettingsRepository;

/**
 * Supplies the NetworkSettingsRepository that ApplicationModule builds from the given context.
 */
public final class ResourceStoreFactory implements b_2<NetworkSettingsRepository> {
  public static NetworkSettingsRepository create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideNetworkSettingsRepository(context));
  }
}
