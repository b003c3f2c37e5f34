/*
 * Request body with one optional request type, serialized under request_type, parcelable, and null
 * when omitted.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RetryViolationInquiryRequestBody(
    @Json(name = "request_type")
    val requestType: String? = null
) : Parcelable
