/*
 * Response envelope holding a payload of type T under "data" and an optional error list under
 * "error".
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreApiModel<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "error")
    val error: List<StoreErrorModel>?
)
