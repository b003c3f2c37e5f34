package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.analytics.entity.UserActivityEntity
import app.database.dao.UserActivityDao

/** Analytics events kept until they are sent (table `user_activity`). */
@Database(entities = [UserActivityEntity::class], version = 1, exportSchema = false)
abstract class UserActivityRoomHelper : RoomDatabase() {
    abstract fun getUserActivityDao(): UserActivityDao
}
