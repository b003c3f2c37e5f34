/*
 * Carries one required string, serialized to and from JSON as token.
 */
package com.app.tlbx.domain.model.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebThirdPartyTokenModel(
    @Json(name = "token")
    val token: String
)
