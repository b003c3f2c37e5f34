package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.TmkMediaDao
import app.tmk.entity.TmkMedia

/** TMK videos with their watch positions (table `tmk_media`). */
@Database(entities = [TmkMedia::class], version = 1, exportSchema = false)
abstract class TmkMediaPositionRoomHelper : RoomDatabase() {
    abstract fun getTmkMediaPositionCacheDao(): TmkMediaDao
}
