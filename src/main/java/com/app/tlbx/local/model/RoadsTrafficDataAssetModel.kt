package com.app.tlbx.local.model

import app.map.Circle
import app.map.MapPoint
import com.app.tlbx.domain.model.LocalizedResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The asset roads_traffic_data.json: the map's size and its areas, each area's title by language
 * code. RoadsTrafficAssetSource parses it and asks for one language.
 */
@JsonClass(generateAdapter = true)
data class RoadsTrafficDataAssetModel(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "areas") val areas: List<RoadsTrafficAreaAssetModel>,
) {
    /** The map with each area's title in the given language (English where it has none). */
    fun localize(language: String): LocalizedResource = LocalizedResource(
        width,
        height,
        areas.map { MapPoint(it.title[language] ?: it.title["en"].orEmpty(), it.url, it.circles) },
    )
}

@JsonClass(generateAdapter = true)
data class RoadsTrafficAreaAssetModel(
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "url") val url: String,
    @Json(name = "circles") val circles: List<Circle>,
)
