/*
 * Carries a heart beat record whose dates are strings, along with local and server ids and sync
 * and delete flags, and converts it to the domain HeartBeat.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class HeartBeatUIModel (
    @Json(name = "local_id") val localId: String,
    @Json(name = "server_id") val serverId: Int? = null,
    @Json(name = "local_profile_id") val localProfileId: String? = null,
    @Json(name = "server_profile_id") val serverProfileId: Int? = null,
    @Json(name = "beat") val beat: Int,
    @Json(name = "local_create_date") val creationDate: String,
    @Json(name = "local_update_date") val updateDate: String,
    @Json(name = "is_synced") val isSynced: Boolean = false,
    @Json(name = "is_deleted") val isDeleted: Boolean = false
) {

    // The caller supplies toLongDate to parse both date strings into Long values; all other fields
    // are copied unchanged, and any exception thrown by toLongDate propagates out of this call.
    fun toHeartBeat(
        toLongDate: (String) -> Long
    ) = HeartBeat (
        localId = localId,
        serverId = serverId,
        localProfileId = localProfileId,
        serverProfileId = serverProfileId,
        beat = beat,
        creationDate = toLongDate(creationDate),
        updateDate = toLongDate(updateDate),
        isSynced = isSynced,
        isDeleted = isDeleted
    )
}
