/*
 * Violation image record with a numeric id and plate and vehicle image strings, all nullable, null
 * by default, and parcelable.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationImageMainModel(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "plate_image")
    val plateImage: String? = null,
    @Json(name = "vehicle_image")
    val vehicleImage: String? = null,
) : Parcelable
