/*
 * Holds one weight entry that Moshi maps to and from snake_case JSON keys; the server ids, the
 * local profile id and both flags fall back to defaults when absent. The entry converts into UI,
 * request and profile object forms.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSynced and isDeleted are var, so these flags can change on an existing instance while every
 * other field stays fixed.
 */
@JsonClass(generateAdapter = true)
data class Weight(
    @Json(name = "local_id")
    val localId: String,
    @Json(name = "server_id")
    val serverId: Int? = null,
    @Json(name = "local_profile_id")
    val localProfileId: String? = null,
    @Json(name = "server_profile_id")
    val serverProfileId: Int? = null,
    @Json(name = "weight")
    val weight: Float,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
    @Json(name = "is_synced")
    var isSynced: Boolean = false,
    @Json(name = "is_deleted")
    var isDeleted: Boolean = false
) {
    /**
     * The caller's formatter runs once for each date, so the UI model holds date strings while the
     * other fields are copied unchanged.
     */
    fun toWeightUIModel(toStringDate: (Long) -> String) =
        WeightUIModel(
            localId = localId,
            serverId = serverId,
            localProfileId = localProfileId,
            serverProfileId = serverProfileId,
            weight = weight,
            creationDate = toStringDate.invoke(creationDate),
            updateDate = toStringDate.invoke(updateDate),
            isSynced = isSynced,
            isDeleted = isDeleted,
        )
    /**
     * Carries only serverProfileId, not localProfileId, and drops both flags.
     */
    fun toWeightRequestModel() =
        WeightRequestModel(
            serverId = serverId,
            localId = localId,
            weight = weight,
            serverProfileId = serverProfileId,
            creationDate = creationDate,
            updateDate = updateDate,
        )

    /**
     * Keeps just the local id and the weight.
     */
    fun toHealthProfileWeightObject() =
        HealthProfileWeightObject(
            localId = localId,
            weight = weight,
        )
}
