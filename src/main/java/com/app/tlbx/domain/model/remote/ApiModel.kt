package com.app.tlbx.domain.model.remote

import com.squareup.moshi.Json

/**
 * The server's reply envelope: the payload, or an error whose message is shown to the user.
 * Written new: the first commit names it but lacks it; callers build it as ApiModel(data, error)
 * and read data and error?.message.
 */
data class ApiModel<T>(
    @Json(name = "data") val data: T?,
    @Json(name = "error") val error: ApiErrorModel? = null
)

/**
 * The error part of [ApiModel]; callers read only its message.
 */
data class ApiErrorModel(
    @Json(name = "message") val message: String?
)
