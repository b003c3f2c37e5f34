/*
 * Defines the Room table row for one blood-pressure reading, keyed by a string record id and tied
 * to a profile by a local and a server profile id, with sync and deletion flags stored on each
 * row.
 */
package com.app.tlbx.database.entity.healthprofile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "blood_pressure")
data class BloodPressureEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val recordId: String,
    @ColumnInfo(name = "server_id")
    val serverId: Int?,
    @ColumnInfo(name = "profile_id")
    val profileId: String?,
    @ColumnInfo(name = "server_profile_id")
    val serverProfileId: Int?,
    @ColumnInfo(name = "systolic")
    var systolic: Int,
    @ColumnInfo(name = "diastolic")
    var diastolic: Int,
    @Json(name = "local_create_date")
    val creationDate: Long,
    @Json(name = "local_update_date")
    val updateDate: Long,
    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,
    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean
)
