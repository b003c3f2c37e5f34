/*
 * Holds one voice entry from JSON: its language, file string and default flag, each nullable, and
 * parcelable between Android components.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorVoiceModel(
    @Json(name = "language")
    val language: RalnonorLanguageModel?,
    @Json(name = "file")
    val file: String?,
    @Json(name = "is_default")
    val isDefault: Boolean?
) : Parcelable
