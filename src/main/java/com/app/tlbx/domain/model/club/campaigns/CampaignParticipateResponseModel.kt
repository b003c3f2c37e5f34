/*
 * Result of joining a campaign: a required id plus the campaign, read from key lottery.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignParticipateResponseModel(
  @Json(name = "id") val id: Long,
  @Json(name = "lottery") val campaign: CampaignModel?
)
