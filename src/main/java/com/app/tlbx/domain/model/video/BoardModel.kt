/*
 * Holds one board read from JSON keys such as sub_boards, with nested sub-boards. Every field is
 * nullable and defaults to null, so any key may be missing.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoardModel(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "parent") val parent: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "sub_boards") val subBoards: MutableList<SubBoardModel>? = null
)
