/*
 * Enumerates ad sources and formats, and ties each entry to one string that serves as both its
 * JSON name and its plain value. Moshi's enum handling reads the @Json names. fromValue and
 * toValue convert through the private stringValue, which here matches the @Json name for every
 * entry.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AdProvider(private val stringValue: String) {
    @Json(name = "banner") BANNER("banner"),
    @Json(name = "native") NATIVE("native"),

    @Json(name = "admob_native") AD_MOB_NATIVE("admob_native"),
    @Json(name = "admob_banner") AD_MOB_BANNER("admob_banner"),
    @Json(name = "admob_rewarded") AD_MOB_REWARDED("admob_rewarded"),
    @Json(name = "native_rewarded") NATIVE_REWARDED("native_rewarded"),
    @Json(name = "adivery_rewarded") ADIVERY_REWARDED("adivery_rewarded"),

    @Json(name = "admob_interstitial") AD_MOB_INTERSTITIAL("admob_interstitial"),
    @Json(name = "adivery_interstitial") ADIVERY_INTERSTITIAL("adivery_interstitial"),

    @Json(name = "adivery_banner") ADIVERY_BANNER("adivery_banner"),
    @Json(name = "adivery_native") ADIVERY_NATIVE("adivery_native"),

    @Json(name = "tapsell_native") TAPSELL_NATIVE("tapsell_native"),
    @Json(name = "tapsell_banner") TAPSELL_BANNER("tapsell_banner"),
    @Json(name = "tapsell_rewarded") TAPSELL_REWARDED("tapsell_rewarded"),
    @Json(name = "tapsell_interstitial") TAPSELL_INTERSTITIAL("tapsell_interstitial");

    companion object {
        /**
         * Scans all entries in order and returns the first whose stringValue matches exactly. An
         * unknown or differently cased string makes first throw NoSuchElementException, so
         * "banner" gives BANNER while "Banner" throws.
         */
        fun fromValue(adProvider: String): AdProvider = AdProvider.values().first { it.stringValue == adProvider }
        fun toValue(adProvider: AdProvider): String = adProvider.stringValue
    }
}
