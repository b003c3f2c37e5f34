/*
 * Assigns a Market to a ReviewAppTransparentFragment by writing its package-visible market field
 * directly.
 */
package com.app.tlbx.ui.main.reviewapp;

import com.app.tlbx.domain.model.market.Market;

public final class ReviewAppMarketSetter {

    public static void setMarket(ReviewAppTransparentFragment fragment, Market market) {
        fragment.market = market;
    }

}
