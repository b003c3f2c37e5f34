package app.di.providers;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the TelephonyManager that ApplicationModule obtains from the given context.
 */
public final class TelephonyManagerFactory implements b_2<TelephonyManager> {
  public static TelephonyManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideTelephonyManager(context));
  }
}
