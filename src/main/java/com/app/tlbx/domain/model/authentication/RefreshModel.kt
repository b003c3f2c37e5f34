/*
 * Four non-null values, two Long versions and two strings, mapped by @Json to snake_case keys for
 * Moshi.
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshModel(
    @Json(name = "android_version") val androidVersion: Long,
    @Json(name = "app_version") val appVersion: Long,
    @Json(name = "market") val market: String,
    @Json(name = "package_name") val packageName: String
)
