package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * message is nullable, so a missing or null field parses without error.
 */
@JsonClass(generateAdapter = true)
data class MessageResponseModel(
    @Json(name = "message") val message: String?
)
