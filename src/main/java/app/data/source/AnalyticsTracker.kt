/*
 * Declares an analytics sink that takes generic events, ad impressions and named views, plus a
 * setup call.
 */
package app.data.source

import analytics.AnalyticsEvent
import com.app.tlbx.domain.model.ad.AdImpressionModel

interface AnalyticsTracker {
	fun initialSetup()
	fun recordEvent(event: AnalyticsEvent)
	fun recordAdImpression(adImpression: AdImpressionModel)
	fun recordView(eventName: String)
}
