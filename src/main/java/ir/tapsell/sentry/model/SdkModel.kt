/*
 * Holds versionName, versionCode and engineName, which uses the JSON key engine, with defaults of
 * null, 0 and null.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkModel(
    @Json(name = "versionName") val versionName: String? = null,
    @Json(name = "versionCode") val versionCode: Int = 0,
    @Json(name = "engine") val engineName: String? = null
)
