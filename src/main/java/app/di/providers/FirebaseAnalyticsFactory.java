package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.google.firebase.analytics.FirebaseAnalytics;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the FirebaseAnalytics instance from ApplicationModule, with no arguments.
 */
public final class FirebaseAnalyticsFactory implements b_2<FirebaseAnalytics> {
  public static FirebaseAnalytics create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideFirebaseAnalytics());
  }
}
