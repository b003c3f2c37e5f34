/*
 * Holds the server's reply to adding a note: the sent fields plus create_at, slug and updated_at,
 * with timestamps kept as raw strings. Every property is nullable and defaults to null.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves AddNoteResponseModelJsonAdapter for this class by name.
 */
@JsonClass(generateAdapter = true)
data class AddNoteResponseModel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "note_title") val noteTitle: String? = null,
    @Json(name = "note_content") val noteContent: String? = null,
    @Json(name = "create_at") val createAt: String? = null,
    @Json(name = "color") val color: Int? = null,
    @Json(name = "font_size") val fontSize: Int? = null,
    @Json(name = "local_update") val local_update : Long? = null,
    @Json(name = "local_id") val local_id : String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
)
