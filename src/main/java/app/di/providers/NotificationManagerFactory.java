/*
 * Returns the NotificationManager that ApplicationModule provides for the given Context; Dagger's
 * null check throws NullPointerException if the provider returns null.
 */
package app.di.providers;

import android.app.NotificationManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class NotificationManagerFactory {
  public static NotificationManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideNotificationManager(context));
  }
}
