/*
 * JSON model holding one required referral code, read from the key code.
 */
package com.app.tlbx.domain.model.introducetofriends

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeModel(
    @Json(name = "code")
    val referralCode: String,
)
