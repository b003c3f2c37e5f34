/*
 * Describes one ad network's placement settings read from JSON. Every variant carries the network
 * name, zone id, gap time and timeout, and supplies its own AdOptions. Because the class is
 * sealed, variants are limited to the six declared here, each with a generated Moshi adapter. The
 * shared fields are passed up to the base constructor, while options stays abstract so each
 * variant can fix its type and default.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.utils.common.Time

sealed class RawAdNetworkAdConfig(
    @Json(name = "adNetwork") open val adNetwork: String,
    @Json(name = "zoneId") open val zoneId: String,
    @Json(name = "gapTime") open val gapTime: Time,
    @Json(name = "timeout") open val timeout: Time,
) {

    @Json(name = "options")
    abstract val options: AdOptions

    @JsonClass(generateAdapter = true)
    class Banner(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Banner,
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )

    @JsonClass(generateAdapter = true)
    class Native(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        @Json(name = "nativeVideoOnly") val nativeVideoOnly: Boolean = false,
        override val options: AdOptions.Native = AdOptions.Native(autoPlay = false),
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )

    @JsonClass(generateAdapter = true)
    class PreRoll(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Video,
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )

    @JsonClass(generateAdapter = true)
    class Interstitial(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Interstitial,
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )

    @JsonClass(generateAdapter = true)
    class AppOpen(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Empty,
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )

    @JsonClass(generateAdapter = true)
    class Rewarded(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Overlay,
    ) : RawAdNetworkAdConfig(
        adNetwork = adNetwork,
        zoneId = zoneId,
        gapTime = gapTime,
        timeout = timeout
    )
}
