/*
 * Describes a profile body that Moshi maps with the same snake_case keys as HealthProfileModel,
 * with profileId under local_profile_id.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike HealthProfileModel it has no server id, sync, delete, blood pressure or heart beat keys.
 * Its height and weight use the profile object types, and no property is nullable or defaulted.
 */
@JsonClass(generateAdapter = true)
data class HealthProfileRequestModel(
    @Json(name = "local_profile_id") val profileId: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "birth_date") val birthDate: Long,
    @Json(name = "local_create_date") val creationDate: Long,
    @Json(name = "local_update_date") val updateDate: Long,
    @Json(name = "height") val height: HealthProfileHeightObject,
    @Json(name = "weight") val weight: HealthProfileWeightObject,
    @Json(name = "is_self") val isMainProfile: Boolean
)
