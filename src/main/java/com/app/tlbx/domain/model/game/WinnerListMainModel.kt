/*
 * Holds one page of winners read from JSON: total count, next link, page total and entries. Every
 * field is nullable, and the class is Parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WinnerListMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "results") val results: List<GameWinnerDetailModel>?
) : Parcelable
