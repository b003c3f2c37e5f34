package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.HealthProfileDao
import com.app.tlbx.database.entity.healthprofile.HealthProfileEntity

/** Health profiles of the user and family members (table `health_profile`). */
@Database(entities = [HealthProfileEntity::class], version = 1, exportSchema = false)
abstract class HealthProfileRoomHelper : RoomDatabase() {
    abstract fun getHealthProfileDao(): HealthProfileDao
}
