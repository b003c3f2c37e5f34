/*
 * Blood pressure reading that holds local and server ids for both itself and its profile, along
 * with sync and delete flags. Moshi converts it using snake_case JSON keys. Its two methods map it
 * either to a request model or to a UI model.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressure(
    @Json(name = "local_id")
    var localId: String,
    @Json(name = "server_id")
    var serverId: Int? = null,
    @Json(name = "local_profile_id")
    var localProfileId: String? = null,
    @Json(name = "server_profile_id")
    val serverProfileId: Int? = null,
    @Json(name = "systolic")
    var systolic: Int,
    @Json(name = "diastolic")
    var diastolic: Int,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
    @Json(name = "is_synced")
    var isSynced: Boolean = false,

    @Json(name = "is_deleted")
    var isDeleted: Boolean = false,
) {
    /**
     * The request model carries only the server-facing fields. It leaves out localProfileId,
     * isSynced and isDeleted.
     */
    fun toRequestModel() = BloodPressureRequestModel(
        serverId = serverId,
        localId = localId,
        systolic = systolic,
        diastolic = diastolic,
        serverProfileId = serverProfileId,
        creationDate = creationDate,
        updateDate = updateDate,
    )

    /**
     * toStringDate is called once for each timestamp, creation first and then update. Whatever it
     * returns, null included, is passed to the UI model unchanged.
     */
    fun toUIModel(toStringDate: ActionCallback<Long, String?>) = BloodPressureUIModel(
        localId = localId,
        serverId = serverId,
        localProfileId = localProfileId,
        serverProfileId = serverProfileId,
        systolic = systolic,
        diastolic = diastolic,
        create = toStringDate(creationDate),
        updated = toStringDate(updateDate),
        isSynced = isSynced,
        isDeleted = isDeleted,
    )

}
