/*
 * Builds a zt.b0_2 by passing the AuthApi and every other argument to ApplicationModule's
 * provideOptionsRepository, with the base URL open to a run-time override; a null result throws
 * NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.domain.model.market.Market;
import com.squareup.moshi.Moshi;

import app.api2.AuthApi;
import app.data.source.OnboardingPreferences;
import app.data.source.StringStore;
import app.data.source.UserProfileStore;
import dagger.internal.Preconditions;

public final class OptionsRepositoryFactory {
  public static zt.b0_2 create(Application application, AuthApi authApi, OnboardingPreferences onboardingPreferences,
      StringStore stringStore, UserProfileStore userProfileStore, String baseUrl, String versionName,
      long connectTimeout, long readTimeout, String userAgent, Market market, Moshi moshi) {
    // When the "tlbx.backend" system property is set, its value replaces baseUrl; when it is
    // unset, getProperty returns baseUrl, so the injected default is used.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideOptionsRepository(application, authApi,
        onboardingPreferences, stringStore, userProfileStore, System.getProperty("tlbx.backend", baseUrl), versionName, connectTimeout, readTimeout,
        userAgent, market, moshi));
  }
}
