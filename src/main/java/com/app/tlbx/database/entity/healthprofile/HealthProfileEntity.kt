/*
 * Defines the Room table row for one health profile, keyed by a string profile id. It holds the
 * name, gender, birth date and body measures, plus flags for the main profile, sync state and
 * deletion. Its columns of domain types are stored through HealthProfileConverters.
 */
package com.app.tlbx.database.entity.healthprofile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.converter.HealthProfileConverters
import com.app.tlbx.domain.model.healthprofile.BloodPressure
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.Height
import com.app.tlbx.domain.model.healthprofile.Weight
import com.squareup.moshi.Json

@Entity(tableName = "health_profile")
@TypeConverters(HealthProfileConverters::class)
data class HealthProfileEntity(

    @PrimaryKey
    @ColumnInfo(name = "profile_id")
    val profileId: String,

    @ColumnInfo(name = "server_profile_id")
    val serverProfileId: Int?,

    @Json(name = "avatar")
    var avatar: String,

    @ColumnInfo(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name")
    val lastName: String,

    @ColumnInfo(name = "gender")
    val gender: HealthProfileGender,

    @ColumnInfo(name = "birth_date")
    val birthDate: Long,

    @ColumnInfo(name = "local_create_date")
    val creationDate: Long,

    @Json(name = "local_update_date")
    val updateDate: Long,

    @ColumnInfo(name = "is_self")
    val isMainProfile: Boolean,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,

    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean,

    @ColumnInfo(name = "height")
    var height: Height,

    @ColumnInfo(name = "weight")
    val weight: Weight,

    @ColumnInfo(name = "blood_pressure")
    var bloodPressure: BloodPressure?,

    @ColumnInfo(name = "heart_beat")
    var heartBeat: HeartBeat?

)
