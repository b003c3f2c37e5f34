/*
 * Holds optional media settings read from JSON, one nullable string per key. Every property
 * defaults to null, so an absent key leaves that value null, the same as an explicit JSON null.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSettingResponseDetailModel(@Json(name = "vast_source") val vastSource: String? = null,
                                           @Json(name = "adivery_play_client_id") val playClientId: String? = null,
                                           @Json(name = "adivery_bazaar_client_id") val bazaarClientId: String? = null,
                                           @Json(name = "tapsell_play_client_id") val playClientIdTapsell: String? = null,
                                           @Json(name = "tapsell_bazaar_client_id") val bazaarClientIdTapsell: String? = null)
