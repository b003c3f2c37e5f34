/*
 * Holds one height record with local and server ids, Long dates, and sync and delete flags.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class Height(
    @Json(name = "local_id") val localId: String?,
    @Json(name = "server_id") val serverId: Int? = null,
    @Json(name = "profile_id") val profileId: String? = null,
    @Json(name = "server_profile_id") val serverProfileId: Int? = null,
    @Json(name = "height") val height: Int,
    @Json(name = "local_create_date") val creationDate: Long,
    @Json(name = "local_update_date") val updateDate: Long,
    @Json(name = "is_synced") val isSynced: Boolean = false,
    @Json(name = "is_deleted") val isDeleted: Boolean = false
) {
    // Keeps only localId and height, dropping the server ids, both dates and the flags.
    fun toHeightObject() = HealthProfileHeightObject ( localId, height )
}
