/*
 * Builds a zt.b0_2 by forwarding every argument to ApplicationModule's provideRepository, with the
 * base URL open to a system-property override; a null result from the provider throws
 * NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.domain.model.market.Market;
import com.squareup.moshi.Moshi;

import app.data.source.OnboardingPreferences;
import app.data.source.StringStore;
import app.data.source.UserProfileStore;
import dagger.internal.Preconditions;

public final class RepositoryFactory {
  public static zt.b0_2 create(Application application, OnboardingPreferences onboardingPreferences,
      StringStore stringStore, UserProfileStore userProfileStore, String baseUrl, String versionName,
      long connectTimeout, long readTimeout, String userAgent, Market market, Moshi moshi) {
    // The "tlbx.backend" system property, when set, replaces the injected baseUrl; when it is
    // absent, getProperty falls back to baseUrl, and all other arguments pass through as given.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideRepository(application, onboardingPreferences,
        stringStore, userProfileStore, System.getProperty("tlbx.backend", baseUrl), versionName, connectTimeout, readTimeout, userAgent, market, moshi));
  }
}
