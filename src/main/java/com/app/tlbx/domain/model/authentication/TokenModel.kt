/*
 * Required access and refresh token strings plus optional user details; userId defaults to null
 * when a caller omits it, and @Json maps the JSON keys.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenModel(
    @Json(name = "access") val accessToken: String,
    @Json(name = "refresh") val refreshToken: String,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "registered") val registered: Boolean?
)
