/*
 * Holds six nullable settings strings, a VAST address and source plus four client ids, each read
 * from the key in its Json annotation; every one defaults to null, so an absent key leaves it
 * null.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkSettingResponseDetailModel(

    @[Json(name = "vast_url")]
    val vastUrl: String? = null,

    @[Json(name = "vast_source")]
    val vastSource: String? = null,

    @[Json(name = "adivery_play_client_id")]
    val playClientId: String? = null,

    @[Json(name = "adivery_bazaar_client_id")]
    val bazaarClientId: String? = null,

    @[Json(name = "tapsell_play_client_id")]
    val playClientIdTapsell: String? = null,

    @[Json(name = "tapsell_bazaar_client_id")]
    val bazaarClientIdTapsell: String? = null

)
