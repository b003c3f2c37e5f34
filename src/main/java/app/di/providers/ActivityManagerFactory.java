/*
 * Supplies the Android ActivityManager for a Context through ApplicationModule's provider; a null
 * result throws NullPointerException rather than reaching injection sites.
 */
package app.di.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class ActivityManagerFactory {
  public static ActivityManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideActivityManager(context));
  }
}
