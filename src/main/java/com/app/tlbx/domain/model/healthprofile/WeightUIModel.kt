/*
 * Holds a weight entry whose two dates are strings, under the same JSON keys as Weight. It is
 * turned into a Weight by converting those dates to Long.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightUIModel(
    @Json(name = "local_id") var localId: String,
    @Json(name = "server_id") var serverId: Int? = null,
    @Json(name = "local_profile_id") var localProfileId: String? = null,
    @Json(name = "server_profile_id") val serverProfileId: Int? = null,
    @Json(name = "weight") var weight: Float,
    @Json(name = "local_create_date") val creationDate: String,
    @Json(name = "local_update_date") val updateDate: String,
    @Json(name = "is_synced") var isSynced: Boolean = false,
    @Json(name = "is_deleted") var isDeleted: Boolean = false,
) {
    /**
     * Other fields pass through unchanged in constructor order; the callback runs once per date,
     * creation first, and anything it throws propagates.
     */
    fun toWeight(
        toLongDate: ActionCallback<String, Long>
    ): Weight = Weight(localId, serverId, localProfileId, serverProfileId, weight,
            toLongDate.invoke(creationDate), toLongDate.invoke(updateDate),
        isSynced, isDeleted)
}
