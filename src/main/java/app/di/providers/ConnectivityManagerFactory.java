/*
 * Returns the ConnectivityManager that ApplicationModule provides for the given Context, and
 * throws NullPointerException if the provider returns null.
 */
package app.di.providers;

import android.content.Context;
import android.net.ConnectivityManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory {
  public static ConnectivityManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideConnectivityManager(context));
  }
}
