package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Uses the same capitalized keys as PelnebexModel and ToolBoxSettingModel; all fields are required.
 */
@JsonClass(generateAdapter = true)
data class TapsellModel(
    @Json(name = "AdNetworkId")
    val adNetworkId: Int,
    @Json(name = "AppId")
    val appId: String,
    @Json(name = "DefaultUnitId")
    val defaultUnitId: String
)
