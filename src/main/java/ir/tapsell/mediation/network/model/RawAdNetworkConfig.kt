/*
 * JSON model of an ad network's settings with a generated Moshi adapter, where appId defaults to
 * null and timeout to one second.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.utils.common.Time
import ir.tapsell.utils.common.seconds

@JsonClass(generateAdapter = true)
data class RawAdNetworkConfig(
    @Json(name = "name") val name: String,
    @Json(name = "appKey") val key: String,
    @Json(name = "appId") val id: String? = null,
    @Json(name = "timeout") val timeout: Time = 1L.seconds,
)
