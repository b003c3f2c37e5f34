/*
 * Defines the Room table row for one recorded weight, stored as a Float, keyed by a string record
 * id and linked to a profile by local and server ids.
 */
package com.app.tlbx.database.entity.healthprofile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "weight_control")
data class WeightControlEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val recordId: String,
    @ColumnInfo(name = "server_id")
    val serverId: Int?,
    @ColumnInfo(name = "profile_id")
    val profileId: String?,
    @ColumnInfo(name = "server_profile_id")
    val serverProfileId: Int?,
    @ColumnInfo(name = "weight")
    val weight: Float,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,
    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean
)
