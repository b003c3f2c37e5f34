package app.di.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the system ActivityManager obtained through ApplicationModule from the given context.
 */
public final class ActivityManagerFactory implements b_2<ActivityManager> {
  public static ActivityManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideActivityManager(context));
  }
}
