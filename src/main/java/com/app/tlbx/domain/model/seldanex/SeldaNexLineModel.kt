package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Domain model for an urban transport line.
 * @param id Line ID
 * @param stations Linked stations
 * @param name Names in all supported languages. ISO 639 language code to text
 * @param head Start station names in all supported languages. ISO 639 language code to text
 * @param tail End station names in all supported languages. ISO 639 language code to text
 * @param color Line color
 * @param city City ID
 */
@JsonClass(generateAdapter = true)
data class SeldaNexLineModel(
    @Json(name = "id") val id: Int,
    @Json(name = "stations") val stations: Set<SeldaNexStationModel>,
    @Json(name = "name") val name: MutableMap<String, String>,
    @Json(name = "head") val head: MutableMap<String, String>,
    @Json(name = "tail") val tail: MutableMap<String, String>,
    @Json(name = "color") val color: String,
    @Json(name = "unique_id") val uniqueId: String,
    @Json(name = "city") val city: Int,
)
