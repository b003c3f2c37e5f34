/*
 * A generic response wrapper whose data holds a payload of type T, with success and message
 * describing the outcome.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkApiModel<T>(
    @Json(name = "data") val data: T? = null,
    @Json(name = "success") val success: Boolean?,
    @Json(name = "message") val message: String? = null
)
