/*
 * Request body for deleting notes: a nullable list of ids under the key "id".
 */
package com.app.tlbx.domain.model.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteNoteModel(
    @Json(name = "id") val id: List<Int>? = null,
)
