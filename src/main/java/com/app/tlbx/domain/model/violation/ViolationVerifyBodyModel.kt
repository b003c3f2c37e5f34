/*
 * Carries one optional string, code, under the JSON key "code"; it defaults to null and can be
 * parcelled on Android.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationVerifyBodyModel(
  @Json(name = "code") val code: String? = null
) : Parcelable
