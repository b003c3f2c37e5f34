package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The height sent inside a health profile request; the fields are those that
 * HealthProfileHeightObjectJsonAdapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class HealthProfileHeightObject(
    @Json(name = "local_id") val localId: String?,
    @Json(name = "height") val height: Int
)
