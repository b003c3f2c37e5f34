/*
 * Holds the Long delay read from the JSON key ad_repeat_delay.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdRepeatSettings(
    @Json(name = "ad_repeat_delay")
    val delay: Long
)
