/*
 * Holds one paged response read from JSON: a count, a next value, a page total and a list of
 * AiBotSessionModel results. Every field is nullable, so missing keys read as null.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiBotSessionMainModel(
    @Json(name = "count")
    val count: Int?,

    @Json(name = "next")
    val next: String?,

    @Json(name = "total_pages")
    val totalPages: Int?,

    @Json(name = "results")
    val results: List<AiBotSessionModel>?,
) : Parcelable
