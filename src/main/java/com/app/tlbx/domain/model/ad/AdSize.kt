/*
 * Lists the three ad sizes, each tied to one lowercase string. fromValue throws
 * NoSuchElementException for any other string.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AdSize(private val stringValue: String) {

    @Json(name = "small") SMALL("small"),
    @Json(name = "medium") MEDIUM("medium"),
    @Json(name = "large") LARGE("large");

    companion object {
        fun fromValue(adSize: String): AdSize = AdSize.values().first { it.stringValue == adSize }
        fun toValue(adSize: AdSize): String = adSize.stringValue
    }
}
