/*
 * Request body that lists the server ids to delete under the key server_id.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressureDeleteModel(
    @Json(name = "server_id")
    var serverIdList: List<Int>
)
