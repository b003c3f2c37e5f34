/*
 * Holds one page of board video results; every property defaults to null, so any subset of its
 * four keys parses.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoardVideoModel (
    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "next")
    val next: String? = null,

    @Json(name = "previous")
    val previous: String? = null,

    @Json(name = "results")
    val results: MutableList<BoardVideoResultModel>? = null
)
