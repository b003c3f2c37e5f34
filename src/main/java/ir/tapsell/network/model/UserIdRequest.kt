package ir.tapsell.network.model

import jsonannotation.Json
import jsonannotation.JsonClass

/**
 * Request body with the single deviceInfo object.
 */
@JsonClass(generateAdapter = true)
data class UserIdRequest(
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfoModel
)
