/*
 * Holds app-level settings read from JSON as eleven required strings, covering versions, update
 * and exit messages, the market and rate button text. Even ForceUpdate is typed as a String. The
 * key app is lowercase, while the others are capitalized.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettingModel(

    @Json(name = "app")
    val app: String,
    @Json(name = "AppLastVersion")
    val appLastVersion: String,
    @Json(name = "ExitMessage")
    val exitMessage: String,
    @Json(name = "ForceUpdate")
    val forceUpdate: String,
    @Json(name = "Id")
    val id: String,
    @Json(name = "Market")
    val market: String,
    @Json(name = "RateBtnTitle")
    val rateBtnTitle: String,
    @Json(name = "UpdateMsg")
    val updateMsg: String,
    @Json(name = "UpdateUrl")
    val updateUrl: String,
    @Json(name = "Version")
    val version: String,
    @Json(name = "WhatsNew")
    val whatsNew: String
)
