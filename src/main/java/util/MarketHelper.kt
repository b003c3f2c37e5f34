package util

import com.app.tlbx.domain.model.market.Market

/** The store the app was built for, as the AI box's calls name it (AiRepositoryImpl calls it). */
object MarketHelper {
    fun getMarketKey(market: Market): String = market.name.lowercase()
}
