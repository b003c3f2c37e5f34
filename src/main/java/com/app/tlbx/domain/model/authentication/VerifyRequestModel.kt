package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the v1 verify request (domestic login). Its callers only pass it
 * on; it has the fields of ForeignVerifyRequestModel, the v2 foreign body, without the country code.
 */
@JsonClass(generateAdapter = true)
data class VerifyRequestModel(
    @Json(name = "mobile") val mobile: String,
    @Json(name = "active_code") val activeCode: String,
    @Json(name = "android_version") val androidVersion: Int,
    @Json(name = "app_version") val appVersion: Int,
    @Json(name = "market") val market: String,
    @Json(name = "package_name") val packageName: String,
)
