/*
 * Holds one page of profiles under results, along with count, next and previous; every field is
 * nullable and may be absent.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProfileResponseModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val profilesList: List<HealthProfileModel>?
)
