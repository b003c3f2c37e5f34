/*
 * Holds one location record that Moshi maps from same-named JSON keys and Android can parcel; only
 * id is required and non-null.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LocationResultModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "level")
    val level: Int?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String?
) : Parcelable
