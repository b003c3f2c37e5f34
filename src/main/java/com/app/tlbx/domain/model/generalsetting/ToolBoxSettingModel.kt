/*
 * Holds the same three required fields and JSON keys that TapsellModel and
 * PelnebexModelJsonAdapter use: AdNetworkId, AppId and DefaultUnitId.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToolBoxSettingModel(
    @Json(name = "AdNetworkId")
    val adNetworkId: Int,
    @Json(name = "AppId")
    val appId: String,
    @Json(name = "DefaultUnitId")
    val defaultUnitId: String
)
