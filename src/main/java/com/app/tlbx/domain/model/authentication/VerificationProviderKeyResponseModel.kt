package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reply to the "send_verification" setting request: the setting under its key, as the
 * backend stand-in's settings give it.
 */
@JsonClass(generateAdapter = true)
data class VerificationProviderKeyResponseModel(
    @Json(name = "send_verification") val sendVerification: VerificationProvider?,
)
