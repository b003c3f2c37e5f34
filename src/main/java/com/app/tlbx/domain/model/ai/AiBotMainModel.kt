/*
 * Holds a count, a next string, a total page count and a list of AiBotModel results, all nullable,
 * in a parcelable model.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AiBotMainModel(
    @Json(name = "count")
    val count : Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "total_pages")
    val totalPages: Int?,
    @Json(name = "results")
    val results: List<AiBotModel>?
) : Parcelable
