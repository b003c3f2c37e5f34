package ir.tapsell.mediation.ad.waterfall

import Nh.c_2

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig

/**
 * Moshi generates WaterfallJsonAdapter for this class; all four fields are required and non-null.
 */
@c_2(generateAdapter = true)
internal data class Waterfall(
    val id: String, val zoneId: String, val type: AdType, val waterfall: List<AdNetworkAdConfig>
)
