/*
 * Carries the details of one filled ad request (ids, ad type, network, optional sub-network,
 * latency, connection type and options), with Moshi generating its JSON adapter.
 */
package ir.tapsell.mediation.ad

import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.utils.common.Time

@JsonClass(generateAdapter = true)
data class AdFillInfo(
    val requestId: String,
    val zoneId: String,
    val waterfallId: String,
    val type: AdType,
    val adNetwork: AdNetwork.Name,
    val subNetwork: String?,
    val requestResponseLatency: Time,
    val connectionType: NetworkType,
    val options: AdOptions
)
