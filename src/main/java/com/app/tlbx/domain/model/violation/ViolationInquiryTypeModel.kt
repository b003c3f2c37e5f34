/*
 * Holds one inquiry type as read from JSON, with snake_case keys mapped to properties by @Json;
 * every property is nullable and defaults to null, and the class is Parcelable.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInquiryTypeModel(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "unique_name")
    val uniqueName: String? = null,
    @Json(name = "need_validation")
    val needValidation: Boolean? = null,
    @Json(name = "logo")
    val logo: String? = null,
) : Parcelable
