/*
 * Immutable description of the device and app, serialized to and from JSON through Moshi, with
 * each property bound to a same-named key by its @Json annotation. Every property has a default,
 * so any key may be missing from incoming JSON. Most properties are nullable and default to null.
 * deviceOs defaults to "android", deviceOsVersion to 0, and appVersionCode to 0 even though it is
 * nullable.
 */
package ir.tapsell.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator produce an adapter for this class at build
 * time, and that adapter fills in defaults for absent keys. An explicit JSON null for the non-null
 * deviceOs or deviceOsVersion makes it fail rather than fall back. As a data class,
 * copy(screenWidth = 1080) keeps every other value.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoModel(
        @Json(name = "deviceOs") val deviceOs: String = "android",
        @Json(name = "deviceOsVersion") val deviceOsVersion: Int = 0,
        @Json(name = "developmentPlatform") val developmentPlatform: String? = null,
        @Json(name = "androidId") val androidId: String? = null,
        @Json(name = "appSetId") val appSetId: String? = null,
        @Json(name = "appSetScope") val appSetScope: Int? = null,
        @Json(name = "appVersionCode") val appVersionCode: Long? = 0,
        @Json(name = "appVersionName") val appVersionName: String? = null,
        @Json(name = "packageName") val packageName: String? = null,
        @Json(name = "deviceBrand") val deviceBrand: String? = null,
        @Json(name = "deviceModel") val deviceModel: String? = null,
        @Json(name = "deviceLanguage") val deviceLanguage: String? = null,
        @Json(name = "advertisingId") val advertisingId: String? = null,
        @Json(name = "limitAdTrackingEnabled") val limitAdTrackingEnabled: Boolean? = null,
        @Json(name = "deviceManufacturer") val deviceManufacturer: String? = null,
        @Json(name = "deviceBoard") val deviceBoard: String? = null,
        @Json(name = "deviceProduct") val deviceProduct: String? = null,
        @Json(name = "deviceDesignName") val deviceDesignName: String? = null,
        @Json(name = "deviceDisplayName") val deviceDisplayName: String? = null,
        @Json(name = "screenLayoutSize") val screenLayoutSize: Int? = null,
        @Json(name = "screenWidth") val screenWidth: Int? = null,
        @Json(name = "screenHeight") val screenHeight: Int? = null,
        @Json(name = "screenDensity") val screenDensity: Int? = null,
        @Json(name = "faceBookAttributionId") val faceBookAttributionId: String? = null,
        @Json(name = "amazonFireAdvertisingId") val amazonFireAdvertisingId: String? = null,
        @Json(name = "amazonFireLimitAdTracking") val amazonFireLimitAdTracking: Int? = null,
        @Json(name = "bootloaderVersion") val bootloaderVersion: String? = null,
        @Json(name = "cpuAbi") val cpuAbi: String? = null,
        @Json(name = "imei") val imei: String? = null,
        @Json(name = "adjustId") val adjustId: String? = null,
)
