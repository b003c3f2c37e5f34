/*
 * Wraps optional repeat settings found under the JSON key ad_repeat_settings.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdRepeatSettingsResponseModel(
    @Json(name = "ad_repeat_settings")
    val settings: AdRepeatSettings?
)
