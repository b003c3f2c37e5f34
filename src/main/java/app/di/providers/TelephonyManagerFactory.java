/*
 * Returns the TelephonyManager that ApplicationModule provides for the given Context; Dagger's
 * null check throws NullPointerException if none comes back.
 */
package app.di.providers;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class TelephonyManagerFactory {
  public static TelephonyManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideTelephonyManager(context));
  }
}
