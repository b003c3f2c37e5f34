package ir.tapsell.mediation.network.model

import Nh.b_2
import Nh.c_2
import common.Time
import common.toTime

/**
 * Only "name" and "appKey" are required; "appId" defaults to null, and a missing "timeout" becomes
 * 1L.toTime().
 */
@c_2(generateAdapter = true)
data class RawAdNetworkConfig(
    @b_2(name = "name") val name: String,
    @b_2(name = "appKey") val key: String,
    @b_2(name = "appId") val id: String? = null,
    @b_2(name = "timeout") val timeout: Time = 1L.toTime(),
)
