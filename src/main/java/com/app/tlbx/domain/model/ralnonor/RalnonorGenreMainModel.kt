package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the main model for Ralnonor genres.
 *
 * @property count The total count of items.
 * @property next The reference to the next page of results.
 * @property totalPages The total number of pages available.
 * @property results The list of genre details.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorGenreMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "results") val results: List<RalnonorGenreDetailModel>?
) : Parcelable
