package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.domain.model.market.Market;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the Market value from ApplicationModule; it takes no inputs.
 */
public final class MarketFactory implements b_2<Market> {
  public static Market create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideMarket());
  }
}
