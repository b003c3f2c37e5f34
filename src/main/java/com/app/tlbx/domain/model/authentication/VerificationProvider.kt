package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json

/**
 * Who sends the login verification: the app's own SMS (TOOLBOX) or Google sign-in.
 * "toolbox" is the value the backend stand-in's send_verification setting gives,
 * "google" is the constant's name in lower case.
 */
enum class VerificationProvider(val value: String) {
    @Json(name = "toolbox") TOOLBOX("toolbox"),
    @Json(name = "google") GOOGLE("google"),
}
