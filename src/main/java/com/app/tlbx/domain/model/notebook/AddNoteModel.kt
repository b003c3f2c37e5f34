/*
 * Holds a note to be created, serialized by Moshi under snake_case keys; every property is
 * nullable and defaults to null, so partial objects can be built or parsed.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi resolves AddNoteModelJsonAdapter by name rather than reflecting
 * over properties.
 */
@JsonClass(generateAdapter = true)
data class AddNoteModel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "note_title") val noteTitle: String? = null,
    @Json(name = "note_content") val noteContent: String? = null,
    @Json(name = "color") val color: Int? = null,
    @Json(name = "font_size") val fontSize: Int? = null,
    @Json(name = "local_update") val local_update : Long? = null,
    @Json(name = "local_id") val local_id : String? = null,
    @Json(name = "tags") val tags: List<String>? = null,
)
