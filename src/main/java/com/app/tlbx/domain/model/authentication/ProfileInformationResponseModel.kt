/*
 * Holds a profile response in which every field is nullable; @Json gives each property's
 * snake_case key, and generateAdapter asks Moshi for a generated adapter.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInformationResponseModel(
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "birth_date") val birthDate: Long?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "referral_code") val referralCode: String?
)
