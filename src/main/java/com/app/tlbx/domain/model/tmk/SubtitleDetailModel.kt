/*
 * A subtitle entry read from JSON; both fields are optional and default to null when absent.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleDetailModel(
    @Json(name = "language") val language: Int? = null,
    @Json(name = "subtitle_path") val subtitlePath: String? = null,
)
