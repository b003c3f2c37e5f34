package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Map image paths
 * @param mapPath Map access path
 * @param mapPathNight Night mode map path
 */
@JsonClass(generateAdapter = true)
data class SeldaNexMapModel(
    @Json(name = "map_path") val mapPath: String,
    @Json(name = "map_path_night") val mapPathNight: String,
)
