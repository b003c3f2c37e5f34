/*
 * One campaign chance, whose JSON key id maps to chanceId.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignChanceModel(
  @Json(name = "id") val chanceId: Long
)
