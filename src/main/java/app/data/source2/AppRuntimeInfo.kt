/*
 * Supplies market, language and app version to MarketProvider callers; market and version are
 * fixed at construction, while the language is read from OnboardingPreferences on each call.
 */
package app.data.source2

import app.data.source.MarketProvider
import app.data.source.OnboardingPreferences
import com.app.tlbx.domain.model.market.Market

class AppRuntimeInfo(
    private val prefLanguageDataSource: OnboardingPreferences,
    private val appVersion: Long,
    private val market: Market
) : MarketProvider {

    override fun getMarket(): Market = market

    override fun getLanguage(): String = prefLanguageDataSource.getLanguage()

    override fun getVersion(): Long = appVersion
}
