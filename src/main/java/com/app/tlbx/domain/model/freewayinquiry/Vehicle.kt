/*
 * Pairs an id and a title with a VehicleType, all nullable, readable from JSON and storable in a
 * Parcel.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: VehicleType?
) : Parcelable
