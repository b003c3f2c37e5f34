/*
 * Holds a heartbeat reading with ids and local timestamps for JSON exchange; serverProfileId
 * travels under key profile and is the only parameter with a default, null.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeatRequestModel (
    @Json(name = "server_id")
    var serverId: Int?,
    @Json(name = "local_id")
    var localId: String,
    @Json(name = "beat")
    var beat: Int,
    @Json(name = "profile")
    val serverProfileId: Int? = null,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long
)
