/*
 * Returns the FirebaseAnalytics instance from ApplicationModule's provider; a null result is
 * rejected with NullPointerException before injection.
 */
package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory {
  public static FirebaseAnalytics create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideFirebaseAnalytics());
  }
}
