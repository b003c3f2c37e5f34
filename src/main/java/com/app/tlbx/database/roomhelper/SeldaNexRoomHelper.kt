package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.seldanex.SeldaNexCacheEntity
import app.data.seldanex.SeldaNexCacheVersionEntity
import app.database.dao.SeldaNexCacheDao

/** Cached metro and BRT data of the urban transport tool. */
@Database(entities = [SeldaNexCacheEntity::class, SeldaNexCacheVersionEntity::class], version = 1, exportSchema = false)
abstract class SeldaNexRoomHelper : RoomDatabase() {
    abstract fun getSeldaNexDao(): SeldaNexCacheDao
}
