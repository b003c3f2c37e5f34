/*
 * Holds one error entry: a numeric code from "error_code" and a message from "error", both
 * optional.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreErrorModel(
    @Json(name = "error_code")
    val code: Int?,
    @Json(name = "error")
    val error: String?
)
