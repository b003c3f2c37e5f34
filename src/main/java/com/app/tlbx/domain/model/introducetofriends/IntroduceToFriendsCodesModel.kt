/*
 * JSON model pairing a required referral code with an optional referrer code.
 */
package com.app.tlbx.domain.model.introducetofriends

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntroduceToFriendsCodesModel(
    @Json(name = "code")
    val referralCode: String,
    @Json(name = "referrer_code")
    val referrerCode: String?
)
