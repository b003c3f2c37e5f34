package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ad the server picks for a shortcut, widget or "show more" page. Its callers only pass it
 * on; it carries what AdData holds, under AdSetting's keys ("ad_type", "content", "action");
 * "campaign_id" and "shortcut_id" are the property names in snake_case, as the tree names none.
 */
@JsonClass(generateAdapter = true)
data class AdDataResponseModel(
    @Json(name = "id") val id: Long,
    @Json(name = "ad_type") val provider: AdProvider,
    @Json(name = "content") val content: String,
    @Json(name = "action") val action: String?,
    @Json(name = "campaign_id") val campaignId: Long,
    @Json(name = "shortcut_id") val shortcutId: Long?,
) {
    fun toAdData(): AdData = AdData(id, provider, content, action, campaignId, shortcutId)
}
