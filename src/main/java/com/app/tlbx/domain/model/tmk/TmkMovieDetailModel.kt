/*
 * Describes a movie or series detail record read from JSON, mapping snake_case keys such as
 * title_fa and m3u8_path to Kotlin properties through Json annotations. Every property is
 * nullable; most default to null, the flags default to false or true, and the lists default to
 * empty ArrayLists, so a key absent from the JSON takes those values.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to use a dedicated adapter class for this model instead of reflection.
 * subtitleDetails has no default, so Kotlin callers must always pass it, and seasons, position and
 * percent are var so they can be reassigned after construction.
 */
@JsonClass(generateAdapter = true)
data class TmkMovieDetailModel(
    @param:Json(name = "id") val id: Int? = null,
    @param:Json(name = "title_fa") val titleFa: String? = null,
    @param:Json(name = "title_en") val titleEn: String? = null,
    @param:Json(name = "description") val description: String? = null,
    @param:Json(name = "description_en") val descriptionEn: String? = null,
    @param:Json(name = "is_series") val isSeries: Boolean? = false,
    @param:Json(name = "poster_path") val posterPath: String? = null,
    @param:Json(name = "publish_date") val publishDate: Int? = null,
    @param:Json(name = "epizod_rank") val epizodRank: Double? = null,
    @param:Json(name = "imdb_rank") val imdbRank: Double? = null,
    @param:Json(name = "country") val country: String? = null,
    @param:Json(name = "company") val company: String? = null,
    @param:Json(name = "trailer_path") val trailerPath: String? = null,
    @param:Json(name = "age_range") val ageRange: Int? = null,
    @param:Json(name = "movie_length") val movieLength: Int? = null,
    @param:Json(name = "is_coming_soon") val isComingSoon: Boolean? = false,
    @param:Json(name = "has_access") val hasAccess: Boolean? = true,
    @param:Json(name = "m3u8_path") val m3u8Path: String? = null,
    @param:Json(name = "genres") val genres: List<Int>? = ArrayList(),
    @param:Json(name = "default_voice") val defaultVoice: Int? = null,
    @param:Json(name = "subtitles") val subtitles: List<Int>? = ArrayList(),
    @param:Json(name = "screenshots") val screenshots: List<String>? = ArrayList(),
    @param:Json(name = "casts") val casts: List<TmkCastModel>? = ArrayList(),
    @param:Json(name = "seasons") var seasons: List<TmkSeasonModel>? = ArrayList(),
    @field:Json(name = "subtitleDetails") val subtitleDetails: List<SubtitleDetailModel>?,
    @field:Json(name = "position") var position: Long? = null,
    @field:Json(name = "percent") var percent: Float? = null
)
