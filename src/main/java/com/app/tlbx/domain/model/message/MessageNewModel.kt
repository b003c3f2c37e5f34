package com.app.tlbx.domain.model.message

import com.squareup.moshi.Json

/**
 * Carries the count from the JSON key new; it may be null.
 */
data class MessageNewModel(
    @Json(name = "new") val newCount: Int?
)
