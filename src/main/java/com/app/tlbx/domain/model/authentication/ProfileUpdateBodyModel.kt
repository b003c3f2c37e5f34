/*
 * Holds the optional profile fields sent in an update body, each mapped to a snake_case JSON key
 * and defaulting to null when not given.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateBodyModel(
    @param:Json(name = "birth_date") val birthDate: String? = null,
    @param:Json(name = "first_name") val firstName: String? = null,
    @param:Json(name = "nickname") val nickname: String? = null,
    @param:Json(name = "last_name") val lastName: String? = null,
    @param:Json(name = "gender") val gender: String? = null,
)
