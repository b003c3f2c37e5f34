package app.di.providers;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the WifiManager that ApplicationModule obtains from the given context.
 */
public final class WifiManagerFactory implements b_2<WifiManager> {
  public static WifiManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideWifiManager(context));
  }
}
