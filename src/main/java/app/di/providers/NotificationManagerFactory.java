package app.di.providers;

import android.app.NotificationManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the NotificationManager that ApplicationModule obtains from the given context.
 */
public final class NotificationManagerFactory implements b_2<NotificationManager> {
  public static NotificationManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideNotificationManager(context));
  }
}
