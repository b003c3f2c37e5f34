/*
 * Holds the list of ad settings read from the JSON key offline_ads.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdSettingsResponseModel(
    @Json(name = "offline_ads")
    val offlineAds: List<AdSetting>
)
