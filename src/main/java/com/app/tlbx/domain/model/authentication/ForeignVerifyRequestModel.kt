/*
 * Kotlin's countryCode travels under the JSON key "code". All seven properties are non-null
 * without defaults, so the adapter requires every key when reading.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForeignVerifyRequestModel(
    @Json(name = "mobile") val mobile: String,
    @Json(name = "code") val countryCode: String,
    @Json(name = "active_code") val activeCode: String,
    @Json(name = "android_version") val androidVersion: Int,
    @Json(name = "app_version") val appVersion: Int,
    @Json(name = "market") val market: String,
    @Json(name = "package_name") val packageName: String
)
