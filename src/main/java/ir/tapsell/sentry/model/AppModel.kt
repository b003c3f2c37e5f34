/*
 * Holds the app details sent in a Sentry context. Every field is optional and null by default, and
 * some JSON names differ from the property names; for example, appName is written as "name".
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppModel(
  @Json(name = "name")
  val appName: String? = null,
  @Json(name = "appVersionName")
  val appVersion: String? = null,
  @Json(name = "appVersionCode")
  val appVersionCode: Long? = null,
  @Json(name = "appId")
  val appId: String? = null,
  @Json(name = "packageName")
  val appPackageName: String? = null,
  @Json(name = "targetSdkVersion")
  val targetSdkVersion: Int? = null,
  @Json(name = "minSdkVersion")
  val minSdkVersion: Int? = null
)
