/*
 * Supplies the current market, a language string and a Long version number.
 */
package app.data.source

import com.app.tlbx.domain.model.market.Market

interface MarketProvider {
    fun getMarket(): Market
    fun getLanguage(): String
    fun getVersion(): Long
}
