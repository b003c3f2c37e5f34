package com.app.tlbx.local.analytics

import analytics.AnalyticsEvent
import app.data.source.AnalyticsTracker
import com.app.tlbx.domain.model.ad.AdImpressionModel

/**
 * The analytics backends (Firebase, the user-activity log, the ad-impression store): each record
 * goes to every one of them, after their initial setup.
 */
class AnalyticsDataSource(private vararg val trackers: AnalyticsTracker) {

    init {
        trackers.forEach { it.initialSetup() }
    }

    fun recordEvent(event: AnalyticsEvent) = trackers.forEach { it.recordEvent(event) }

    fun recordView(view: String) = trackers.forEach { it.recordView(view) }

    fun recordAdImpression(adImpression: AdImpressionModel) = trackers.forEach { it.recordAdImpression(adImpression) }
}
