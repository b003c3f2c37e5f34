/*
 * Holds one season: a nullable id and two titles that default to null, and a mutable episodes list
 * that starts as a new empty list when omitted.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkSeasonModel(

    @[Json(name = "id")]
    val id: Int? = null,

    @[Json(name = "title")]
    val title: String? = null,

    @[Json(name = "title_en")]
    val titleEn: String? = null,

    @[Json(name = "episodes")]
    var episodes: MutableList<TmkEpisodesModel>? = mutableListOf()
)
