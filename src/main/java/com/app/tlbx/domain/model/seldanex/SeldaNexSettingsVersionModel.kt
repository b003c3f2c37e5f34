package com.app.tlbx.domain.model.seldanex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Map settings version
 * @param version Settings version
 */
@JsonClass(generateAdapter = true)
data class SeldaNexSettingsVersionModel(
    @Json(name = "version") val version: Long,
)
