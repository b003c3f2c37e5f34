/*
 * Top-level response that holds the note settings under the JSON key "note".
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteSettingResponseModel(
    @Json(name = "note")
    val note: NoteSettingDefaultModel? = null
)
