/*
 * Holds one vehicle type read from snake_case JSON keys; every field is nullable, so absent keys
 * leave null, and Parcelable lets instances travel in Bundles or Intents.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VehicleType(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "unique_name") val uniqueName: String?,
    @Json(name = "need_validation") val needValidation: Boolean?,
    @Json(name = "logo") val logo: String?
) : Parcelable
