/*
 * One page of campaigns: a count, next and previous strings, and the list read from the JSON key
 * results, all nullable.
 */
package com.app.tlbx.domain.model.club.campaigns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignsResponseModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val campaignItemList: List<CampaignModel>?,
)
