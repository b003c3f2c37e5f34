package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One ad view or click, with exactly the fields its generated adapter reads and writes. */
@JsonClass(generateAdapter = true)
data class AdImpressionModel(
    @Json(name = "ad_id") val adId: Long,
    @Json(name = "page_id") val pageId: Long,
    @Json(name = "widget_id") val widgetId: Long,
    @Json(name = "campaign_id") val campaignId: Long,
    @Json(name = "shortcut_id") val shortcutId: Long? = null,
    @Json(name = "mode") val mode: AdImpressionMode,
)
