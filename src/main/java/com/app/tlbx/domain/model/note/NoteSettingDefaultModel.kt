/*
 * Holds the optional settings detail read from the JSON key "default", which is null when the key
 * is absent.
 */
package com.app.tlbx.domain.model.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteSettingDefaultModel(

    @Json(name = "default") val detail: NoteSettingDetailModel? = null

)
