package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "description" holds the per-language map, while "custom_description" fills the
 * description field, so the key names differ from the property names.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RalnonorAgeLimitModel(
    @Json(name = "rating")
    val rating: String?,

    @Json(name = "description")
    val descriptionObject: Map<String, String>?,

    @Json(name = "custom_description")
    val description: String?
) : Parcelable {
    // Copy whose description is the text for the given language, or empty if there is none.
    fun withLanguage(language: String): RalnonorAgeLimitModel {
        // A missing map or missing language yields an empty string, never null, and replaces any
        // description read from JSON.
        return copy(description = descriptionObject?.localize(language) ?: "")
    }
}
