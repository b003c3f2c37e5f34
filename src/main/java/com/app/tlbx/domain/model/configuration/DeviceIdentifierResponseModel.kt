/*
 * Wraps the one nullable response string sent back under the JSON key response.
 */
package com.app.tlbx.domain.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceIdentifierResponseModel(
    @Json(name = "response") val response: String?
)
