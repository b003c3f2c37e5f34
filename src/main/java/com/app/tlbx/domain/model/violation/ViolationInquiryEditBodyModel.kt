/*
 * Carries one optional value, stored as vehicle but read and written under the JSON key title.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInquiryEditBodyModel (
    @Json(name = "title") val vehicle: String? = null,

) : Parcelable
