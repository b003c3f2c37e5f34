/*
 * Top-level response that holds the list of city models under the JSON key results.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeldaNexDataResponseModel(
    @Json(name = "results")
    val results: List<SeldaNexCityModel>
)
