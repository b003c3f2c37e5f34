/*
 * Holds one blood-pressure reading with local and server ids and Long timestamps; @JsonClass makes
 * Moshi use the generated BloodPressureRequestModelJsonAdapter.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only serverProfileId has a default (null), and it is serialized under the key "profile".
 */
@JsonClass(generateAdapter = true)
data class BloodPressureRequestModel(
    @Json(name = "server_id")
    var serverId: Int?,
    @Json(name = "local_id")
    var localId: String,
    @Json(name = "systolic")
    var systolic: Int,
    @Json(name = "diastolic")
    var diastolic: Int,
    @Json(name = "profile")
    val serverProfileId: Int? = null,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
)
