/*
 * Models the server's waterfall for one ad type. A sealed base holds waterfallId and adType, and
 * the private constructor limits subclasses to the five declared here. Each subclass narrows
 * waterfall to its own RawAdNetworkAdConfig subtype and defaults adType to the matching AdType
 * value.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ir.tapsell.mediation.ad.AdType

/**
 * Provides waterfall list per ad type seperately
 *
 */
sealed class WaterfallResponse private constructor(
        @Json(name = "waterfallId") val waterfallId: String,
        @Json(name = "adType") val adType: AdType
) {

    /**
     * Each subclass overrides this with a list of its own config subtype, so code holding only the
     * base type still reads the list.
     */
    abstract val waterfall: List<RawAdNetworkAdConfig>

    /**
     * When the JSON has no adType key, the Banner adapter falls back to this BANNER default
     * through the defaults constructor.
     */
    @JsonClass(generateAdapter = true)
    class Banner(
            waterfallId: String,
            adType: AdType = AdType.BANNER,

            @Json(name = "waterfall") override val waterfall: List<RawAdNetworkAdConfig.Banner>

    ) : WaterfallResponse(waterfallId, adType)

    @JsonClass(generateAdapter = true)
    class Interstitial(
            waterfallId: String,
            adType: AdType = AdType.INTERSTITIAL,

            @Json(name = "waterfall") override val waterfall: List<RawAdNetworkAdConfig.Interstitial>

    ) : WaterfallResponse(waterfallId, adType)

    @JsonClass(generateAdapter = true)
    class Native(
            waterfallId: String,
            adType: AdType = AdType.NATIVE,

            @Json(name = "waterfall") override val waterfall: List<RawAdNetworkAdConfig.Native>

    ) : WaterfallResponse(waterfallId, adType)

    @JsonClass(generateAdapter = true)
    class PreRoll(
            waterfallId: String,
            adType: AdType = AdType.PRE_ROLL,

            @Json(name = "waterfall") override val waterfall: List<RawAdNetworkAdConfig.PreRoll>

    ) : WaterfallResponse(waterfallId, adType)

    @JsonClass(generateAdapter = true)
    class Rewarded(
            waterfallId: String,
            adType: AdType = AdType.REWARDED,

            @Json(name = "waterfall") override val waterfall: List<RawAdNetworkAdConfig.Rewarded>

    ) : WaterfallResponse(waterfallId, adType)

}
