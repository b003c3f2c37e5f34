package ir.tapsell.mediation.adnetwork.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.utils.common.Time
import ir.tapsell.utils.common.seconds

/**
 * Keeps the config of an ad network, like ad network name, app id,
 * app key and the [timeout].
 *
 * @property name the ad network which this configuration is dedicated to.
 * @property key the application key.
 * @property id the application identifier.
 * @property timeout the timeout duration of the ad network.
 */
@JsonClass(generateAdapter = true)
data class AdNetworkConfig(
    @Json(name = "name") val name: AdNetwork.Name,
    @Json(name = "appKey") val key: String,
    @Json(name = "appId") val id: String? = null,
    @Json(name = "timeout") val timeout: Time = 1L.seconds
)
