package com.app.tlbx.domain.model.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The envelope of the app's API responses. Its callers read data (always with
 * a null check) and error?.message (ThrowableHandler parses an error body this way), and build it
 * as ApiModel(data, error).
 */
@JsonClass(generateAdapter = true)
data class ApiModel<out T>(
    @Json(name = "data") val data: T?,
    @Json(name = "error") val error: ApiErrorModel?,
)

/** The error part of an [ApiModel]; callers read only its message. */
@JsonClass(generateAdapter = true)
data class ApiErrorModel(
    @Json(name = "message") val message: String?,
)
