/*
 * Carries one required string, serialized to and from JSON as key.
 */
package com.app.tlbx.domain.model.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebExpiredTokenModel(
    @Json(name = "key")
    val key: String
)
