/*
 * Wraps a list of server ids, serialized under the single key server_id.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightDeleteModel(
    @Json(name = "server_id")
    val serverIdList: List<Int>,
)
