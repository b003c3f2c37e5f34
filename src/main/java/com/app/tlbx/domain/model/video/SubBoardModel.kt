package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A board listed under another board or a video ("sub_boards", "boards"); its callers open the
 * board by id.
 */
@JsonClass(generateAdapter = true)
data class SubBoardModel(
    @Json(name = "id") val id: Int?
)
