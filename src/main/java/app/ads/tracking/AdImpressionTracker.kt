package app.ads.tracking

/** Records views and clicks of the app's own ads. */
interface AdImpressionTracker {
    suspend fun trackAdClick(adId: Long, widgetId: Long, pageId: Long, campaignId: Long, shortcutId: Long?)

    suspend fun trackAdView(adId: Long, widgetId: Long, pageId: Long, campaignId: Long, shortcutId: Long?)
}
