package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.ads.impression.AdImpressionEntity
import app.database.dao.AdImpressionDao

/** Ad views and clicks kept until they are sent (table `ad_impression`). */
@Database(entities = [AdImpressionEntity::class], version = 1, exportSchema = false)
abstract class AdImpressionRoomHelper : RoomDatabase() {
    abstract fun getAdImpressionDao(): AdImpressionDao
}
