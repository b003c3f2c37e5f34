package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of the health-profile delete request (SyncHealthProfilesWorker
 * passes serverProfiles, the rows' Int server ids); the key "server_id" is the one the backend
 * stand-in (stubs/java/backend/Records.java) reads there, as in BloodPressureDeleteModel.
 */
@JsonClass(generateAdapter = true)
data class HealthProfileDeleteModel(
    @Json(name = "server_id")
    val serverProfiles: List<Int>
)
