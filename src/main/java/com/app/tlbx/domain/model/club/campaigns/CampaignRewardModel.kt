/*
 * One reward's title, image and count, all nullable, so a missing or null JSON key stays null.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignRewardModel(
    @Json(name = "title")
    val title: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "count")
    val count: Int?,
)
