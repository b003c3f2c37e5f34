/*
 * A winner's image, mobile, order, participation id and nested reward, all nullable; the JSON key
 * participation_id maps to participationId.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignWinnerModel(
    @Json(name = "image")
    val image: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "participation_id")
    val participationId: Int?,
    @Json(name = "reward")
    val reward: CampaignRewardModel?,
)
