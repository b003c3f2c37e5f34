/*
 * JSON shape of a location with title and region as plain strings; the annotation makes Moshi use
 * the generated AroundMeLocationModelJsonAdapter.
 */
package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AroundMeLocationModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "region")
    val region: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
)
