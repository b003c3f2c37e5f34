/*
 * Holds a page of BloodPressure readings: count, next, previous and the "results" array. Every
 * field is nullable, so any of them may be absent.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressureResponseModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val pressuresList: List<BloodPressure>?,
)
