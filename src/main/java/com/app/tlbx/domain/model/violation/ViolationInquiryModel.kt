package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A saved vehicle or person for violation inquiry; the fields are those that
 * ViolationInquiryModelJsonAdapter reads, each defaulting to null when its key is missing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInquiryModel(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "plate_left") val plateLeft: String? = null,
    @Json(name = "plate_alphabet") val plateAlphabet: String? = null,
    @Json(name = "plate_mid") val plateMid: String? = null,
    @Json(name = "plate_right") val plateRight: String? = null,
    @Json(name = "mobile") val mobile: String? = null,
    @Json(name = "national_code") val nationalCode: String? = null,
    @Json(name = "vin_number") val vinNumber: String? = null,
    @Json(name = "engine_number") val engineNumber: String? = null,
    @Json(name = "chassis_number") val chassisNumber: String? = null,
    @Json(name = "update_date") val updateDate: Long? = null,
    @Json(name = "create_date") val createDate: Long? = null,
    @Json(name = "has_inquiry") val hasInquiry: Boolean? = null,
    @Json(name = "last_request") val lastRequest: Long? = null,
    @Json(name = "history_id") val historyId: Long? = null,
    @Json(name = "user_identify") val userIdentify: Boolean? = null,
    @Json(name = "type") val type: ViolationInquiryTypeModel? = null,
) : Parcelable
