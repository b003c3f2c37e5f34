package ir.tapsell.sentry.model

import serialization.JsonField
import serialization.JsonModel

/**
 * All sections are optional and default to null, so a partial context still parses.
 */
@JsonModel(generateAdapter = true)
internal data class ContextModel(
  @JsonField(name = "tapsell")
  val tapsell: SdkModel? = null,
  @JsonField(name = "app")
  val app: AppModel? = null,
  @JsonField(name = "os")
  val os: OSModel? = null,
  @JsonField(name = "device")
  val device: DeviceModel? = null,
  @JsonField(name = "user")
  val user: UserModel? = null
)
