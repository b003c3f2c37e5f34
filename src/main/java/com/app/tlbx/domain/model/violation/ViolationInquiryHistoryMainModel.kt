/*
 * Holds a count, next and previous strings, and a list of ViolationInquiryHistoryModel entries.
 * Every field is optional, defaults to null, and the class is Parcelable.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInquiryHistoryMainModel(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<ViolationInquiryHistoryModel>? = null
) : Parcelable
