package app.repository

import analytics.AnalyticsEvent
import com.app.tlbx.domain.model.ad.AdImpressionModel

/**
 * Centralized analytics interface for tracking events.
 */
interface AnalyticsTracker {
    /**
     * Record a view event.
     * @param view The view name to track
     */
    fun recordView(view: String)
    
    /**
     * Record a custom event.
     * @param event The event to track
     */
    fun recordEvent(event: AnalyticsEvent)

    /**
     * Record an ad being shown.
     * @param adImpression The ad impression to track
     */
    fun recordAdImpression(adImpression: AdImpressionModel)

    /**
     * Flush pending analytics events.
     */
    fun flush()
}
