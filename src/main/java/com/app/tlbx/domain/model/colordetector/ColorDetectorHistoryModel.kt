/*
 * Pairs an id with a packed color int, stored under JSON keys id and color_int.
 */
package com.app.tlbx.domain.model.colordetector

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorDetectorHistoryModel(
    @Json(name = "id") val id: Int,
    @Json(name = "color_int") val color: Int
)
