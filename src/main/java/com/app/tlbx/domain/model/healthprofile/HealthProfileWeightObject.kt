/*
 * Holds a weight value as a required Float, with an optional local_id string.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProfileWeightObject(
    @Json(name = "local_id") val localId: String?,
    @Json(name = "weight") val weight: Float
)
