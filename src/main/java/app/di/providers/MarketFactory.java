/*
 * Returns the Market value from ApplicationModule's provideMarket; a null result is rejected with
 * NullPointerException.
 */
package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.domain.model.market.Market;

import dagger.internal.Preconditions;

public final class MarketFactory {
  public static Market create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideMarket());
  }
}
