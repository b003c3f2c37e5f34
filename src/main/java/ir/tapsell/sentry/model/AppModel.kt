package ir.tapsell.sentry.model

import serialization.JsonField
import serialization.JsonModel

/**
 * Every field is nullable with a null default, so any subset of keys may be absent from the JSON.
 */
@JsonModel(generateAdapter = true)
internal data class AppModel(
  @JsonField(name = "name")
  val appName: String? = null,
  @JsonField(name = "appVersionName")
  val appVersion: String? = null,
  @JsonField(name = "appVersionCode")
  val appVersionCode: Long? = null,
  @JsonField(name = "appId")
  val appId: String? = null,
  @JsonField(name = "packageName")
  val appPackageName: String? = null,
  @JsonField(name = "targetSdkVersion")
  val targetSdkVersion: Int? = null,
  @JsonField(name = "minSdkVersion")
  val minSdkVersion: Int? = null
)
