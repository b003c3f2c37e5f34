/*
 * Builds an AdImpressionModel for an ad click or an ad view and hands it to the analytics tracker.
 * Any Exception raised while building or recording it is passed to throwableHandler.toErrorState,
 * and the result of that call is discarded, so the suspend call returns normally to its caller.
 */
package app.ads.tracking


import app.repository.AnalyticsTracker
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import app.mapping.ThrowableHandler

class AdImpressionTrackerImpl(
    private val analyticsRepository: AnalyticsTracker,
    private val throwableHandler: ThrowableHandler,
) : AdImpressionTracker {
    /**
     * Records an impression with mode Click. shortcutId may be null and is passed through
     * unchanged.
     */
    override suspend fun trackAdClick(
        adId: Long,
        widgetId: Long,
        pageId: Long,
        campaignId: Long,
        shortcutId: Long?,
    ) {
        try {
            val adImpression =
                AdImpressionModel(
                    adId = adId,
                    pageId = pageId,
                    widgetId = widgetId,
                    campaignId = campaignId,
                    shortcutId = shortcutId,
                    mode = AdImpressionMode.Click,
                )
            analyticsRepository.recordAdImpression(adImpression)
        } catch (e: Exception) {
            // The error state returned here is not stored or rethrown.
            throwableHandler.toErrorState(e)
        }
    }

    /**
     * Same flow as trackAdClick; the only difference is mode VIEW.
     */
    override suspend fun trackAdView(
        adId: Long,
        widgetId: Long,
        pageId: Long,
        campaignId: Long,
        shortcutId: Long?,
    ) {
        try {
            val adImpressionModel =
                AdImpressionModel(
                    adId = adId,
                    widgetId = widgetId,
                    pageId = pageId,
                    campaignId = campaignId,
                    shortcutId = shortcutId,
                    mode = AdImpressionMode.VIEW,
                )

            analyticsRepository.recordAdImpression(adImpressionModel)
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }
}
