/*
 * Request body holding an optional mobile number and national code, null by default, under JSON
 * keys mobile and national_code.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationIdentifyBodyModel(
    @Json(name = "mobile")
    val mobile: String? = null,
    @Json(name = "national_code")
    val nationalCode: String? = null,
) : Parcelable
