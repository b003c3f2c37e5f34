/*
 * Builds a zt.b0_2 by forwarding every argument to ApplicationModule's provideAppRepository,
 * letting a system property override the base URL; a null result from the provider throws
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

public final class AppRepositoryFactory {
  public static zt.b0_2 create(Application application, OnboardingPreferences onboardingPreferences,
      StringStore stringStore, UserProfileStore userProfileStore, String baseUrl, String versionName,
      long connectTimeout, long readTimeout, String userAgent, Market market, Moshi moshi) {
    // System.getProperty returns the "tlbx.backend" value when that property is set and falls back
    // to the injected baseUrl otherwise; every other argument passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideAppRepository(application, onboardingPreferences,
        stringStore, userProfileStore, System.getProperty("tlbx.backend", baseUrl), versionName, connectTimeout, readTimeout, userAgent, market, moshi));
  }
}
