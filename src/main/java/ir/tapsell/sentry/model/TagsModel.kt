/*
 * Carries an event's tags, each nullable and null by default. Some Kotlin names differ from their
 * JSON keys: packageName is written as app, engineName as engine, and rooted as os.rooted.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsModel(
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "app")
    val packageName: String? = null,
    @Json(name = "engine")
    val engineName: String? = null,
    @Json(name = "targetSDKVersion")
    val targetSDKVersion: Int? = null,
    @Json(name = "minSDKVersion")
    val minSDKVersion: Int? = null,
    @Json(name = "environment")
    val environment: String? = null,
    @Json(name = "level")
    val level: String? = null,
    @Json(name = "os")
    val os: String? = null,
    @Json(name = "os.rooted")
    val rooted: Boolean? = null
)
