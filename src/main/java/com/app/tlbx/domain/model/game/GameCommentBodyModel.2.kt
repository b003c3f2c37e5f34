package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required when read, and a missing or null key fails the parse instead of
 * producing a default.
 */
@JsonClass(generateAdapter = true)
data class GameCommentBodyModel(
    @Json(name = "rating") val rating: Int,
    @Json(name = "rating_comment") val comment: String
)
