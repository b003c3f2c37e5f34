package com.app.tlbx

import com.app.tlbx.domain.model.market.Market

/**
 * The store this build is published in (the profile drawer's share and rate links use it).
 */
object AppConstants {
    val MARKET: Market = Market.GooglePlay
}
