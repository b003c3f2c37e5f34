/*
 * Holds ad network settings read from JSON: primary and alternative network ids, an app id and a
 * default unit id.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdadModel(

    @Json(name = "AdNetworkId")
    val adNetworkId: Int,
    @Json(name = "AlternativeAdNetworkId")
    val alternativeAdNetworkId: Int,
    @Json(name = "AppId")
    val appId: String,
    @Json(name = "DefaultUnitId")
    val defaultUnitId: String
)
