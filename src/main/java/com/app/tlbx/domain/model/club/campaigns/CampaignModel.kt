/*
 * A campaign with a required id and two required Long dates, plus optional lists of winners,
 * current chances and rewards, and optional text and price fields. EMPTY gives a placeholder
 * instance.
 */
package com.app.tlbx.domain.model.club.campaigns

import androidx.compose.runtime.Stable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Stable
data class CampaignModel(
  @Json(name = "id") val id: Long,
  @Json(name = "finish_date") val finishDate: Long,
  @Json(name = "start_date") val startDate: Long,
  @Json(name = "winners") val winners: List<CampaignWinnerModel>?,
  @Json(name = "user_current_chances") val userCurrentChances: List<CampaignChanceModel>?,
  @Json(name = "rewards") val rewards: List<CampaignRewardModel>?,
  @Json(name = "title") val title: String?,
  @Json(name = "image") val image: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "price") val price: Int?,
  @Json(name = "status") val status: String?
) {

  companion object {
    /**
     * Placeholder that uses -1 for id and both dates and null for every other field.
     */
    val EMPTY =
        CampaignModel(-1, -1, -1, null, null, null, null, null, null, null, null)
  }
}
