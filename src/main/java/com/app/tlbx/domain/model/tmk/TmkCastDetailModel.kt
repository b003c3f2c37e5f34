/*
 * Cast member details read from JSON under snake_case keys. Every field is optional: scalar fields
 * default to null, and movies and series default to an empty list when their keys are absent.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkCastDetailModel(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "fullname_fa") val fullnameFa: String? = null,
    @Json(name = "fullname_en") val fullnameEn: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "brief_en") val briefEn: String? = null,
    @Json(name = "is_iranian") val isIranian: Int? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "birth_date") val birthDate: Int? = null,
    @Json(name = "movies") val movies: List<TmkCastMediaModel>? = arrayListOf(),
    @Json(name = "series") val series: List<TmkCastMediaModel>? = arrayListOf(),
)
