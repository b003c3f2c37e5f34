/*
 * Holds a city's id, its names keyed by language, two map models and a set of lines, and can
 * reduce the names to one language through localize.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.seldanex.SeldaNexCityLocalizedModel

@JsonClass(generateAdapter = true)
data class SeldaNexCityModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: Map<String, String>,
    @Json(name = "map")
    val map: SeldaNexMapModel,
    @Json(name = "map_default")
    val defaultMap: SeldaNexMapModel,
    @Json(name = "lines")
    val lines: Set<SeldaNexLineModel>
) {
    /**
     * The name is looked up by language code, and a missing code gives an empty name: names
     * {"en":"A"} with "fr" yield "". The id, both maps and the lines are passed through unchanged.
     */
    fun localize(language: String) = SeldaNexCityLocalizedModel(
        id = id,
        name = name[language] ?: "",
        map = map,
        defaultMap = defaultMap,
        lines = lines
    )
}
