/*
 * Holds the decoded count, next, total_pages and results list, all nullable, and through Parcelize
 * can be written to and restored from an Android Parcel.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "results") val results: List<RalnonorModel>?
) : Parcelable
