/*
 * Holds optional note and character counts, read from the snake_case keys "note_count" and
 * "character_count".
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteSettingDetailModel(
    @Json(name = "note_count")
    val noteCount: Int? = null,
    @Json(name = "character_count")
    val characterCount: Int? = null
)
