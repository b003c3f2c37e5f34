package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs a health profile id with an icon string; both fields are mutable and nullable.
 */
@JsonClass(generateAdapter = true)
data class UpdateHealthProfileImageModel(
    @Json(name = "id")
    var id: Long?,
    @Json(name = "icon")
    var icon: String?
)
