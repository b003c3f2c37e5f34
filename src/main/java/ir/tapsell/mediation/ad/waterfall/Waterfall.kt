/*
 * JSON-mapped description of one waterfall: its id, zone, ad type and ordered list of network ad
 * configs.
 */
package ir.tapsell.mediation.ad.waterfall

import com.squareup.moshi.JsonClass

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig

@JsonClass(generateAdapter = true)
internal data class Waterfall(
    val id: String, val zoneId: String, val type: AdType, val waterfall: List<AdNetworkAdConfig>
)
