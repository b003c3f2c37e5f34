/*
 * Request body carrying only the ad id, sent as "ad_id".
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdRewardBodyModel(
    @Json(name = "ad_id") val id: Long
)
