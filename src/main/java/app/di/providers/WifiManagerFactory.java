/*
 * Returns the WifiManager that ApplicationModule provides for the given Context; a null result
 * fails with NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class WifiManagerFactory {
  public static WifiManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideWifiManager(context));
  }
}
