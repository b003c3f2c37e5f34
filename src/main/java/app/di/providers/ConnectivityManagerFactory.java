package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the ConnectivityManager that ApplicationModule obtains from the given context.
 */
public final class ConnectivityManagerFactory implements b_2<ConnectivityManager> {
  public static ConnectivityManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideConnectivityManager(context));
  }
}
