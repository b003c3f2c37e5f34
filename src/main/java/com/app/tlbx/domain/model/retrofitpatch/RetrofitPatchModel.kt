/*
 * Describes one patch entry as an op, a path and a value of type T, with matching JSON keys.
 */
package com.app.tlbx.domain.model.retrofitpatch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetrofitPatchModel<T>(
    @Json(name = "op")
    val op: String,

    @Json(name = "path")
    val path: String,

    @Json(name = "value")
    val value: T
)
