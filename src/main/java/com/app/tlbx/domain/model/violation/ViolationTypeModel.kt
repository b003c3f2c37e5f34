/*
 * Holds an optional count, next and previous strings, and a list of ViolationInquiryTypeModel
 * results, each defaulting to null and mapped from same-named JSON keys.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationTypeModel(
  @Json(name = "count") val count: Int? = null,
  @Json(name = "next") val next: String? = null,
  @Json(name = "previous") val previous: String? = null,
  @Json(name = "results") val results: List<ViolationInquiryTypeModel>? = null
) : Parcelable
