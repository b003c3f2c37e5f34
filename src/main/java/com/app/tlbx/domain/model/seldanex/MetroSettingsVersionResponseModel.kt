/*
 * Holds a single SeldaNexSettingsVersionModel that is read from and written to the JSON key
 * metro_version.
 */
package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetroSettingsVersionResponseModel(
    @Json(name = "metro_version")
    val versionModel: SeldaNexSettingsVersionModel
)
