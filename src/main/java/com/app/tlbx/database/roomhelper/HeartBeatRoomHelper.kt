package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.HeartBeatDao
import com.app.tlbx.database.entity.healthprofile.HeartBeatEntity

/** Heart rate records of the health profiles (table `heart_beat`). */
@Database(entities = [HeartBeatEntity::class], version = 1, exportSchema = false)
abstract class HeartBeatRoomHelper : RoomDatabase() {
    abstract fun getHeartBeatDao(): HeartBeatDao
}
