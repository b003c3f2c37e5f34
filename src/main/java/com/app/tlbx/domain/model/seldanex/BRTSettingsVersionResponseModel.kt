/*
 * Holds a single SeldaNexSettingsVersionModel that is read from and written to the JSON key
 * brt_version.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BRTSettingsVersionResponseModel(
    @Json(name = "brt_version")
    val versionModel: SeldaNexSettingsVersionModel
)
