package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Profile information of the user.
 */
@JsonClass(generateAdapter = true)
data class CompleteProfileInformationResponseModel(

    /**
     * User first name returned by profile API.
     */
    @Json(name = "first_name")
    val firstName: String? = "",

    /**
     * User last name returned by profile API.
     */
    @Json(name = "last_name")
    val lastName: String? = "",

    /**
     * Profile birth date.
     */
    @Json(name = "birth_date")
    val birthDate: Long? = 0,

    /**
     * Account mobile number.
     */
    @Json(name = "mobile")
    val mobile: String? = "",

    /**
     * Account email returned by profile API.
     */
    @Json(name = "email")
    val email: String? = "",

    /**
     * Account gender returned by profile API.
     */
    @Json(name = "gender")
    val gender: String? = "",

    /**
     * Referral code attached to this account.
     */
    @Json(name = "referral_code")
    val referralCode: String? = ""
)
