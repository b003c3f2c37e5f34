/*
 * Wraps one optional string under the JSON key "title", held in a property named vehicle that
 * defaults to null.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VehicleInquiryEditBodyModel(
    @Json(name = "title") val vehicle: String? = null
) : Parcelable
