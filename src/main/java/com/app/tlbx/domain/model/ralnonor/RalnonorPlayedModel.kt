/*
 * Holds one played-media record as Moshi reads and writes it, with each JSON key mapped to the
 * property of the same name.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default, so an object without it cannot be read; every other property falls back
 * to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class RalnonorPlayedModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "position") val position: Long? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "syncDate") var syncDate: Long? = null,
    @Json(name = "sb") val sb: String? = null,
    @Json(name = "sbe") val sbe: String? = null,
    @Json(name = "needSb") val needSb: Boolean? = null,
    @Json(name = "baseUrl") val baseUrl: String? = null,
    @Json(name = "interval") val interval: Int? = null
)
