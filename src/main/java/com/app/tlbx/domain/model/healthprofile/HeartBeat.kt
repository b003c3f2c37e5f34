/*
 * Holds one heart beat record tied to a profile by local or server id, with sync and delete flags
 * that stay mutable. It maps onto two other models: a request model and a UI model with formatted
 * dates.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeat(
    @Json(name = "local_id") val localId: String,
    @Json(name = "server_id") val serverId: Int? = null,
    @Json(name = "local_profile_id") val localProfileId: String? = null,
    @Json(name = "server_profile_id") val serverProfileId: Int? = null,
    @Json(name = "beat") val beat: Int,
    @Json(name = "local_create_date") val creationDate: Long,
    @Json(name = "local_update_date") val updateDate: Long,
    @Json(name = "is_synced") var isSynced: Boolean = false,
    @Json(name = "is_deleted") var isDeleted: Boolean = false
){
    /**
     * Drops localProfileId, isSynced and isDeleted; only the server profile id is passed on.
     */
    fun toRequestModel(): HeartBeatRequestModel = HeartBeatRequestModel(
        serverId = serverId,
        localId = localId,
        beat = beat,
        serverProfileId = serverProfileId,
        creationDate = creationDate,
        updateDate = updateDate
    )

    /**
     * Both timestamps go through toStringDate, so the caller decides the date format.
     */
    fun toUiModel(toStringDate: ActionCallback<Long, String>): HeartBeatUIModel = HeartBeatUIModel(
        localId = localId,
        serverId = serverId,
        localProfileId = localProfileId,
        serverProfileId = serverProfileId,
        beat = beat,
        creationDate = toStringDate.invoke(creationDate),
        updateDate = toStringDate.invoke(updateDate),
        isSynced = isSynced,
        isDeleted = isDeleted
    )
}
