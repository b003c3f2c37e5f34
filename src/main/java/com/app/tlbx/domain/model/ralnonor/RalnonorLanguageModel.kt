package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model representing a language in the Ralnonor domain.
 *
 * This class holds the code and title of a language. It is parcelable, allowing objects
 * of this class to be passed between Android components.
 *
 * @property code The language code.
 * @property title The title or name of the language.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorLanguageModel(
    @Json(name = "code") val code: String?,
    @Json(name = "title") val title: String?
) : Parcelable
