/*
 * Ad provider choices, each bound by @Json to the lowercase string used in JSON.
 */
package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AdMechanism(private val stringValue: String) {
    @Json(name = "toolbox") TOOLBOX("toolbox"),
    @Json(name = "admob") ADMOB("admob"),
    @Json(name = "tapsell") TAPSELL("tapsell");

    companion object
}
