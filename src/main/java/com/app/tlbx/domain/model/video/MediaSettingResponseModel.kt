/*
 * Wraps the media settings object under the media_setting key. A missing key leaves it null.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSettingResponseModel(
    @Json(name = "media_setting")
    val mediaSetting: MediaSettingResponseDetailModel? = null
)
