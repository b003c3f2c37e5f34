/*
 * Groups the SDK, app, OS, device and user details into one JSON context object; each part is
 * optional and null by default.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextModel(
  @Json(name = "tapsell")
  val tapsell: SdkModel? = null,
  @Json(name = "app")
  val app: AppModel? = null,
  @Json(name = "os")
  val os: OSModel? = null,
  @Json(name = "device")
  val device: DeviceModel? = null,
  @Json(name = "user")
  val user: UserModel? = null
)
