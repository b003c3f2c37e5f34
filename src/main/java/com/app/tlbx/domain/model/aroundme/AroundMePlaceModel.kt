package com.app.tlbx.domain.model.aroundme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON shape of a nearby place; image is the only property allowed to be null, and every other
 * field, including distance and link, must be non-null.
 */
@JsonClass(generateAdapter = true)
data class AroundMePlaceModel(
    @Json(name = "name")
    val name: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "distance")
    val distance: Double,
    @Json(name = "link")
    val link: String,
    @Json(name = "image")
    val image: String?,
)
