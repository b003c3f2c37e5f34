package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "name" key holds the per-language map, while "custom_name" fills fullName.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RalnonorCastDetailModel(
    @Json(name = "name")
    val name: Map<String, String>?,

    @Json(name = "custom_name")
    val fullName: String?,

    @Json(name = "profile_picture")
    val profilePicture: String?,

    @Json(name = "slug")
    val slug: String?,

    @Json(name = "file_type")
    val fileType: String?
) : Parcelable {
    // Copy whose full name is the name for the given language, or empty if there is none.
    fun withLanguage(language: String): RalnonorCastDetailModel {
        // A missing map or language gives an empty string and replaces any fullName parsed from
        // custom_name.
        return copy(fullName = name?.localize(language) ?: "")
    }
}
