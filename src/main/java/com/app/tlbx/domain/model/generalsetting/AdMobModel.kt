/*
 * Holds an ad network id, an app id and a default unit id, read from PascalCase JSON keys by a
 * generated Moshi adapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdMobModel(
    @Json(name = "AdNetworkId")
    val adNetworkId: Int,
    @Json(name = "AppId")
    val appId: String,
    @Json(name = "DefaultUnitId")
    val defaultUnitId: String
)
