/*
 * Switches the app language and records the change for analytics. applyLanguage runs first, then
 * the user-has-chosen flag is set, and only after that is a ChangeLanguage event built and sent.
 */
package app.provider

import analytics.AnalyticsEvent
import android.content.Context
import app.device.nameWithLowerFirst
import app.repository.AnalyticsTracker
import app.repository.LanguageRepository
import com.app.tlbx.domain.model.market.Market
import java.util.TimeZone

class ChangeLanguageUseCase(
    private val market: Market,
    private val languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsTracker,
) : Function2<Context, String, Unit> {

    override fun invoke(context: Context, languageCode: String) {
        changeLanguage(context, languageCode)
    }

    private fun changeLanguage(appContext: Context, lang: String) {
        languageRepository.applyLanguage(appContext, lang)
        languageRepository.setUserHasChosenLanguage()
        // The event takes the injected market, the default time zone's display name, getLanguage
        // with null turned into an empty string, and the mobile country code read from the
        // context's configuration as text.
        this.analyticsRepository.recordEvent(
            AnalyticsEvent.ChangeLanguage(
                language = lang,
                market = market.nameWithLowerFirst(),
                timezone = TimeZone.getDefault().displayName,
                previousLanguage = languageRepository.getLanguage().orEmpty(),
                mmc = appContext.resources.configuration.mcc.toString()
            )
        )
    }
}
