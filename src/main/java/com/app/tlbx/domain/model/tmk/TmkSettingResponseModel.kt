/*
 * Top-level response holding the optional tmk_setting detail object, null when the key is absent.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkSettingResponseModel(
    @Json(name = "tmk_setting") val tmkSetting: TmkSettingResponseDetailModel? = null,
)
