package com.app.tlbx.local.analytics.adimpression

import analytics.AnalyticsEvent
import app.ad.AdImpressionRepository
import app.data.source.AnalyticsTracker
import com.app.tlbx.domain.model.ad.AdImpressionModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ad-impression backend: each recorded impression is stored in the device's ad-impression cache
 * (sent to the server later with the user activities). Events and screen views are not its concern.
 */
class AdImpressionProvider(
    private val cacheAdImpressionDataSource: AdImpressionRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : AnalyticsTracker {

    override fun initialSetup() {
        // No initial setup needed
    }

    override fun recordEvent(event: AnalyticsEvent) {
        // Ignored
    }

    override fun recordView(viewIdentifier: String) {
        // Ignored
    }

    /** Stored off the caller's thread, on the given scope and dispatcher. */
    override fun recordAdImpression(adImpressionModel: AdImpressionModel) {
        coroutineScope.launch(dispatcher) {
            cacheAdImpressionDataSource.insertImpression(adImpressionModel)
        }
    }
}
