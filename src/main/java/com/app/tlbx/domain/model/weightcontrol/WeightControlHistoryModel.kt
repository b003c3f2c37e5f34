/*
 * A history entry whose bmi and date strings are required and whose id may be absent, defaulting
 * to null.
 */
package com.app.tlbx.domain.model.weightcontrol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightControlHistoryModel(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "bmi")
    val bmi: String,

    @Json(name = "date")
    val date: String,
)
