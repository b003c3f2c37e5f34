package com.app.tlbx.data.repository

import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.local.analytics.AnalyticsDataSource

/** The app's analytics: every record is handed to the analytics backends of the data source. */
class AnalyticsRepositoryImpl(private val analyticsDataSource: AnalyticsDataSource) : AnalyticsTracker {

    override fun recordView(view: String) = analyticsDataSource.recordView(view)

    override fun recordEvent(event: AnalyticsEvent) = analyticsDataSource.recordEvent(event)

    override fun recordAdImpression(adImpression: AdImpressionModel) = analyticsDataSource.recordAdImpression(adImpression)

    // The backends send as they record; nothing is held back here.
    override fun flush() = Unit
}
