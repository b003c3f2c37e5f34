/*
 * Request body for an ad impression: ids, action time, mode, and daily view and click counts held
 * as bytes, mapped to snake_case JSON keys; only shortcutId is optional, defaulting to null.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdImpressionRequestModel(
    @Json(name = "uid") val uid: Long,
    @Json(name = "ad_id") val adId: Long,
    @Json(name = "page_id") val pageId: Long,
    @Json(name = "widget_id") val widgetId: Long,
    @Json(name = "campaign_id") val campaignId: Long,
    @Json(name = "shortcut_id") val shortcutId: Long? = null,
    @Json(name = "action_time") val actionTime: Long,
    @Json(name = "mode") val mode: AdImpressionMode,
    @Json(name = "daily_view") val dailyView: Byte,
    @Json(name = "daily_click") val dailyClick: Byte,
)
