/*
 * Describes one notebook entry as exchanged in JSON, mapping snake_case names such as "note_title"
 * and "font_size" onto camelCase properties. Only id, title and content have no default, so they
 * must always be supplied.
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generation to produce this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class NotebookModel(
    @Json(name = "id") val id: Int,
    @Json(name = "note_title") val noteTitle: String,
    @Json(name = "note_content") val noteContent: String,
    @Json(name = "create_at") val createAt: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "updated_at") val updatedAt: Long? = null,

    @Json(name = "day") val day: Int = 0,
    @Json(name = "month") val month: Int = 0,
    @Json(name = "year") val year: Int = 0,
    // Defaults apply when the JSON field is missing
    @Json(name = "color") val color: Int? = 0,
    @Json(name = "font_size") val fontSize :Int? = 5,
    @Json(name = "category") val category :String? = ""
)
