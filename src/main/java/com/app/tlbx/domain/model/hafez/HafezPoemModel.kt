/*
 * Moshi data model for one poem with its id and interpretation text.
 */
package com.app.tlbx.domain.model.hafez

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HafezPoemModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "poem")
    val poem: String,
    @Json(name = "interpretation")
    val interpretation: String
)
