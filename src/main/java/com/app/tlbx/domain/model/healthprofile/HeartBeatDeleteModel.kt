/*
 * Wraps a list of integer server ids, read and written as the JSON array under key server_id.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeatDeleteModel (
    @Json(name = "server_id")
    var serverIdList: List<Int>
)
