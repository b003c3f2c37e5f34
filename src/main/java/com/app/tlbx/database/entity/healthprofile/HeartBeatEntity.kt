/*
 * Defines the Room table row for one heart-rate reading, with the same key, profile links and sync
 * and deletion flags as the blood-pressure row, but a single beat value.
 */
package com.app.tlbx.database.entity.healthprofile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "heart_beat")
data class HeartBeatEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val recordId: String,
    @ColumnInfo(name = "server_id")
    val serverId: Int?,
    @ColumnInfo(name = "profile_id")
    val profileId: String?,
    @ColumnInfo(name = "server_profile_id")
    val serverProfileId: Int?,
    @ColumnInfo(name = "beat")
    var beat: Int,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,
    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean
)
