package com.app.tlbx

import com.app.tlbx.domain.model.market.Market

/**
 * Written from its caller (the profile drawer's share and rate links): the store this build is
 * published in.
 */
object AppConstants {
    val MARKET: Market = Market.GooglePlay
}
