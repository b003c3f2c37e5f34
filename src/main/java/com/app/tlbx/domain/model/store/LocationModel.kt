package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Holds a required count plus nullable next and previous strings and a nullable list of results,
 * mapped to JSON keys and Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LocationModel(
    @Json(name = "count") val count: Long,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val results: List<LocationResultModel>?,
) : Parcelable
