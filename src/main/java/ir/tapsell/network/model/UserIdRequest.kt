/*
 * Request body that wraps a single DeviceInfoModel under the deviceInfo key.
 */
package ir.tapsell.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdRequest(
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfoModel
)
