/*
 * One page of league results: a count, a next value, a page total and the list of
 * LeagueListDetailModel entries, all nullable so partial objects still decode.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LeagueListMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages : Int?,
    @Json(name = "results") val results: List<LeagueListDetailModel>?
) : Parcelable
