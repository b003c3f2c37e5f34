/*
 * Every field is nullable and has a default, so a key missing from the JSON takes its default (""
 * or 0), while an explicit JSON null stays null.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInformationModel(
    @Json(name = "first_name") val firstName: String? = "",
    @Json(name = "last_name") val lastName: String? = "",
    @Json(name = "birth_date") val birthDate: Long? = 0,
    @Json(name = "mobile") val mobile: String? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "gender") val gender: String? = "",
    @Json(name = "referral_code") val referralCode: String? = ""
)
