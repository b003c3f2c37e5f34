/*
 * Holds one episode entry as read from or written to JSON by Moshi. Each field is nullable and
 * defaults to null, so any key may be absent, and the @Json names map the snake_case keys onto the
 * properties.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only position and percent are var, so only they can be reassigned after the object is built.
 */
@JsonClass(generateAdapter = true)
data class TmkEpisodesModel (
    @Json(name = "id")
    val id:Int? = null,
    @Json(name = "main_title")
    val mainTitle:String?=null,
    @Json(name = "title_fa")
    val title:String? = null,
    @Json(name = "title_en")
    val titleEn:String? = null,
    @Json(name = "description")
    val description:String? = null,
    @Json(name = "badge")
    val badge:Int? = null,
    @Json(name = "poster_path")
    val posterPath:String? = null,
    @Json(name = "imdb_rank")
    val imdbRank:String? = null,
    @Json(name = "visit_count")
    val visitCount:Int? = null,
    @Json(name = "season_order")
    val seasonOrder:Int? = null,
    @Json(name = "episode_length")
    val episodeLength:Int? = null,
    @Json(name = "position")
    var position:Long? = null,
    @Json(name = "percent")
    var percent:Float? = null,

)
