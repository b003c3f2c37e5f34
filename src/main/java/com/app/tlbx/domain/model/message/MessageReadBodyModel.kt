package com.app.tlbx.domain.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a single read_at value, typed Long here, unlike MessageModel's Float.
 */
@JsonClass(generateAdapter = true)
data class MessageReadBodyModel(
    @Json(name = "read_at") val readAt: Long?
)
