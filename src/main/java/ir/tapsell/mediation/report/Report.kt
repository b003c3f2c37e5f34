/*
 * Describes report records for ad refills, fills, impressions and revenue as subclasses of one
 * sealed base. The base carries the shared request, zone, config, connection, device time,
 * privacy, network and latency fields. Each subclass fixes its own ReportType, and each impression
 * subclass also fixes an ImpressionState, so a caller chooses the kind of report by choosing the
 * class, not by passing a tag. Most subclasses create default privacy settings from
 * PrivacySettings.Defaults when none are given. Each concrete class is serialised by a
 * Moshi-generated adapter under the JSON names set in its @Json annotations.
 */
package ir.tapsell.mediation.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.AdFillStat
import ir.tapsell.mediation.ImpressionState
import ir.tapsell.mediation.NetworkType
import ir.tapsell.mediation.ReportType
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.network.model.DeviceTimeInfo
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.utils.common.IdSource
import ir.tapsell.utils.common.Time
import ir.tapsell.utils.common.now

/**
 * Holds the fields every report shares. time defaults to now() and id defaults to a string from
 * IdSource.generateUniqueString, both evaluated afresh for each construction. Both are var, so
 * they can be replaced after the report is created.
 */
sealed class Report(
    @Json(name = "type") val type: ReportType /* TODO: Do we really need this? */,
    @Json(name = "requestId") val requestId: String,
    @Json(name = "zoneId") val zoneId: String,
    @Json(name = "configId") val configId: String,
    @Json(name = "connection") val connection: NetworkType, // TODO: Wrong name for property (Representing connection type NOT network type)
    @Json(name = "deviceTimeInfo") val deviceTimeInfo: DeviceTimeInfo,
    @Json(name = "privacySettings") val privacySettings: PrivacySettings,
    @Json(name = "adNetwork") val adNetwork: AdNetwork.Name?,
    @Json(name = "subNetwork") val subNetwork: String?,
    @Json(name = "requestResponseLatency") val requestResponseLatency: Time,
    @Json(name = "time") var time: Time = now(),
    @Json(name = "id") var id: String = IdSource.generateUniqueString()
) {

    /**
     * Equality rests on id alone. Two reports with different content but the same id are equal,
     * and two reports with identical content but different ids are not. This governs how reports
     * behave as set members or map keys, and hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Report && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * REFILL report that carries every network's fill response under the JSON name response and
     * the overall fill outcome under result. Unlike Fill, it has no waterfall id. The
     * connectionType argument is stored in the base connection field, and an omitted
     * privacySettings is filled with a new PrivacySettings.Defaults.create() result on each call.
     */
    @JsonClass(generateAdapter = true)
    class Refill(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,

        @Json(name = "response")
        val fillResponse: List<AdNetworkFillResponse>,

        @Json(name = "result")
        val result: AdFillStat,

        deviceTimeInfo: DeviceTimeInfo,
        privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
    ) : Report(
        ReportType.REFILL,
        requestId,
        zoneId,
        configId,
        connectionType,
        deviceTimeInfo,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
    )

    /**
     * FILL report with the same fields as Refill plus a waterfall id. Its fill responses are
     * serialised under response and its outcome under result.
     */
    @JsonClass(generateAdapter = true)
    class Fill(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,

        @Json(name = "waterfallId")
        val waterfallId: String,

        @Json(name = "response")
        val fillResponse: List<AdNetworkFillResponse>,

        @Json(name = "result")
        val result: AdFillStat,

        deviceTimeInfo: DeviceTimeInfo,
        privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
    ) : Report(
        ReportType.FILL,
        requestId,
        zoneId,
        configId,
        connectionType,
        deviceTimeInfo,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
    )

    /**
     * Sealed parent of the impression reports, all of type IMPRESSION. Each child passes a fixed
     * ImpressionState, so callers never supply the state and can vary it only by choosing a
     * subclass. Its constructor order differs from Report's: privacy settings come before the
     * network fields and device time comes last, and the super call rearranges them into Report's
     * order.
     */
    sealed class Impression(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        privacySettings: PrivacySettings,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,

        @Json(name = "waterfallId")
        val waterfallId: String,

        @Json(name = "state")
        private val state: ImpressionState,

        deviceTimeInfo: DeviceTimeInfo,
    ) : Report(
        ReportType.IMPRESSION,
        requestId,
        zoneId,
        configId,
        connectionType,
        deviceTimeInfo,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
    ) {

        // Impression report with state INITIAL. Callers pass waterfallId second, and the super
        // call moves it into Impression's own parameter order.
        @JsonClass(generateAdapter = true)
        class Initial(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.INITIAL,
            deviceTimeInfo,
        )

        // Impression report with state FAILED that also carries a free-text message, serialised
        // under message.
        @JsonClass(generateAdapter = true)
        class Failed(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,

            @Json(name = "message")
            val message: String,

            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.FAILED,
            deviceTimeInfo,
        )

        // Impression report with state REWARDED that adds no fields beyond the shared impression
        // ones.
        @JsonClass(generateAdapter = true)
        class Rewarded(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.REWARDED,
            deviceTimeInfo,
        )

        // Impression report with state VERIFIED. It has the same shape as Rewarded, so only the
        // class and its fixed state tell the two apart.
        @JsonClass(generateAdapter = true)
        class Verified(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.VERIFIED,
            deviceTimeInfo,
        )

        // Impression report with state CLOSED that adds the AdShowCompletionState, serialised
        // under completionState.
        @JsonClass(generateAdapter = true)
        class Closed(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,

            @Json(name = "completionState")
            val completionState: AdShowCompletionState,

            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.CLOSED,
            deviceTimeInfo,
        )

        // Impression report with state CLICKED that has no extra fields.
        @JsonClass(generateAdapter = true)
        class Clicked(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings.Defaults.create()
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            ImpressionState.CLICKED,
            deviceTimeInfo,
        )
    }

    /**
     * REVENUE report that carries the waterfall id and an AdRevenue value under revenue. Unlike
     * every other concrete report here, privacySettings has no default, so each caller must pass
     * it explicitly.
     */
    @JsonClass(generateAdapter = true)
    class Revenue(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,

        @Json(name = "waterfallId")
        val waterfallId: String,

        @Json(name = "revenue")
        val revenue: AdRevenue,

        deviceTimeInfo: DeviceTimeInfo,
        privacySettings: PrivacySettings
    ) : Report(
        ReportType.REVENUE,
        requestId,
        zoneId,
        configId,
        connectionType,
        deviceTimeInfo,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
    )
}
