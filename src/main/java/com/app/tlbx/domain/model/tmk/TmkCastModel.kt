/*
 * Describes a JSON object of seven optional fields, each null when its key is absent, with
 * cast_role held as a nested TmkCastRoleModel.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkCastModel(
    @Json(name = "role") val role: Int? = null,
    @Json(name = "cast_id") val castId: Int? = null,
    @Json(name = "fullname_fa") val fullNameFa: String? = null,
    @Json(name = "fullname_en") val fullNameEn: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "is_iranian") val isIranian: Int? = null,
    @Json(name = "cast_role") val castRole: TmkCastRoleModel? = null,
)
