/*
 * Describes a JSON object of ten optional fields, each mapped from its snake_case key by @Json and
 * null when that key is absent.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up TmkCastMediaModelJsonAdapter by name instead of
 * reflecting over the class.
 */
@JsonClass(generateAdapter = true)
data class TmkCastMediaModel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title_fa") val titleFa: String? = null,
    @Json(name = "title_en") val titleEn: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "is_series") val isSeries: Int? = null,
    @Json(name = "poster_path") val posterPath: String? = null,
    @Json(name = "publish_date") val publishDate: Int? = null,
    @Json(name = "epizod_rank") val epizodRank: Double? = null,
    @Json(name = "imdb_rank") val imdbRank: Double? = null,
    @Json(name = "visit_count") val visit_count: Int? = null
)
