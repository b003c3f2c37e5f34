/*
 * Represents the full detail of one title as Moshi decodes it from JSON, with one nullable
 * constructor property per JSON key so that any missing key falls back to a default. Most values
 * default to null, lists to empty, and the access flag to true.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen builds the adapter at compile time, and a Kotlin default applies only when a key is
 * absent. For example, a missing has_access gives true, but an explicit JSON null still gives
 * null. The fromMedia and position properties are var, so callers can set them after decoding.
 */
@JsonClass(generateAdapter = true)
data class TmkWatchDetailModel(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title_fa")
    val titleFa: String? = null,
    @Json(name = "title_en")
    val titleEn: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "description_en")
    val descriptionEn: String? = null,
    @Json(name = "is_series")
    val isSeries: Boolean? = false,
    @Json(name = "poster_path")
    val posterPath: String? = null,
    @Json(name = "publish_date")
    val publishDate: Int? = null,
    @Json(name = "epizod_rank")
    val epizodRank: Double? = null,
    @Json(name = "imdb_rank")
    val imdbRank: Double? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "company")
    val company: String? = null,
    @Json(name = "trailer_path")
    val trailerPath: String? = null,
    @Json(name = "age_range")
    val ageRange: Int? = null,
    @Json(name = "movie_length")
    val movieLength: Int? = null,
    @Json(name = "is_coming_soon")
    val isComingSoon: Boolean? = false,
    @Json(name = "has_access")
    val hasAccess: Boolean? = true,
    @Json(name = "m3u8_path")
    val m3u8Path: String? = null,
    @Json(name = "interval_second")
    val intervalSecond: Int? = null,
    @Json(name = "movie_id")
    val movieId: String? = null,
    @Json(name = "genres")
    val genres: List<Int>? = arrayListOf(),
    @Json(name = "default_voice")
    val defaultVoice: Int? = null,
    @Json(name = "subtitles")
    val subtitles: List<SubtitleDetailModel>? = arrayListOf(),
    @Json(name = "screenshots")
    val screenshots: List<String>? = arrayListOf(),
    @Json(name = "casts")
    val casts: List<TmkCastModel>? = arrayListOf(),
    @Json(name = "seasons")
    val seasons: List<TmkSeasonModel>? = arrayListOf(),
    @field:Json(name = "fromMedia")
    var fromMedia: Boolean? = null,
    @field:Json(name = "position")
    var position: Long? = null,
)
