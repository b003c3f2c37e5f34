/*
 * Parcelable country record holding a title map under JSON "title", a single title under
 * "custom_title", and a code, all nullable.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RalnonorCountriesModel(
    @Json(name = "title") val titleObject: Map<String, String>?,
    @field:Json(name = "custom_title") val title: String?,
    @Json(name = "code") val code: String?,

    ) : Parcelable
