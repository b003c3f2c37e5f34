/*
 * Parcelable media item record with an id, a per-key title map, a display title, a poster, an
 * optional API URL, a duration and a view count.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RalnonorDefaultItemModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val titleObject: Map<String, String>?,
    @field:Json(name = "custom_title") var title: String?,
    @Json(name = "poster") val poster: String?,
    @Json(name = "api_url") val apiUrl: String? = null,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "views") val views: Int?
) : Parcelable {
    /**
     * Returns a copy whose title comes from titleObject.localize(language), falling back to an
     * empty string when titleObject is null or that call gives null; every other field is copied
     * as is and the receiver is not changed.
     */
    fun localize(language: String): RalnonorDefaultItemModel {

        return RalnonorDefaultItemModel(
            id = id,
            titleObject = titleObject,
            title = titleObject?.localize(language) ?: "",
            poster = poster,
            duration = duration,
            views = views,
            apiUrl = apiUrl
        )
    }

}
