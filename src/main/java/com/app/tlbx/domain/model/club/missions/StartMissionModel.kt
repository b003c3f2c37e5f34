/*
 * Request body naming the user and mission to start; both fields are nullable and default to null.
 */
package com.app.tlbx.domain.model.club.missions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartMissionModel(
    @Json(name = "user")
    val userId: String? = null,
    @Json(name = "mission")
    val missionId: Int? = null
)
