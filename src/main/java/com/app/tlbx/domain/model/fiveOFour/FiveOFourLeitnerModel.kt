/*
 * Pairs an id and a word with a start date string and an optional review date that can be
 * reassigned later; Moshi reads and writes it by the snake_case keys below.
 */
package com.app.tlbx.domain.model.fiveOFour

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiveOFourLeitnerModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "word_model")
    val wordModel: FiveOFourWordModel,
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "review_date")
    var reviewDate: String? = null
)
