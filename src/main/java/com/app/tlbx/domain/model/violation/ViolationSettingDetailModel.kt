/*
 * Holds an optional description and amount, each defaulting to null, read from JSON keys of the
 * same names and parcelable on Android.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationSettingDetailModel(
  @Json(name = "description") val description: String? = null,
  @Json(name = "amount") val amount: Long? = null
) : Parcelable
