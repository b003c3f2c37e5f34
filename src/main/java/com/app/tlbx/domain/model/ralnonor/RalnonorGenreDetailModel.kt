/*
 * Holds a genre with an id, a per-language name map, a plain name, and icon and cover strings.
 * localize turns the map into the plain name.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorGenreDetailModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val nameObject: Map<String, String>?,
    @field:Json(name = "custom_name") val name: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "cover") val cover: String?,
) : Parcelable {

    /**
     * Returns a copy whose name is the map's localize result for language, or an empty string when
     * nameObject is null. All other fields are carried over unchanged.
     */
    fun localize(language: String): RalnonorGenreDetailModel {
        val localizedName = nameObject?.localize(language).orEmpty()

        return RalnonorGenreDetailModel(
            id = id,
            nameObject = nameObject,
            name = localizedName,
            icon = icon,
            cover = cover
        )
    }
}
