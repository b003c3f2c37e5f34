package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.utils.common.Time

/**
 * Gives the per-format ad network settings, decoded by Moshi. The base constructor carries the
 * fields every format shares: network, zone id, gap time and timeout. Each subclass declares
 * options as its own constructor property, so the generated adapter can read and set it. Native
 * narrows options to AdOptions.Native and adds one flag.
 */
sealed class AdNetworkAdConfig(
    @Json(name = "adNetwork") val adNetwork: AdNetwork.Name,
    @Json(name = "zoneId") val zoneId: String,
    @Json(name = "gapTime") val gapTime: Time,
    @Json(name = "timeout") val timeout: Time,
) {
    /**
     * The Json name sits on the abstract property so every override is read and written under the
     * key "options".
     */
    @Json(name = "options")
    abstract val options: AdOptions

    @JsonClass(generateAdapter = true)
    class AppOpen(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Banner(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Interstitial(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Native(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        @Json(name = "nativeVideoOnly") val nativeVideoOnly: Boolean = false,
        override val options: AdOptions.Native
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class PreRoll(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Rewarded(
        adNetwork: AdNetwork.Name,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions
    ) : AdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)
}
