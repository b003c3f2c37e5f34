package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Domain model holding a text from Ralnonor in Farsi and English.
 *
 * @property fa The Farsi text.
 * @property en The English text.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorLngModel(
    @Json(name = "fa") val fa: String?,
    @Json(name = "en") val en: String?
) : Parcelable
