package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.BloodPressureDao
import com.app.tlbx.database.entity.healthprofile.BloodPressureEntity

/** Blood pressure records of the health profiles (table `blood_pressure`). */
@Database(entities = [BloodPressureEntity::class], version = 1, exportSchema = false)
abstract class BloodPressureRoomHelper : RoomDatabase() {
    abstract fun getBloodPressureDao(): BloodPressureDao
}
