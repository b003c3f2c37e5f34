/*
 * Declares a one-entity Room database at schema version 1, exporting no schema file, reached
 * through getSearchHistoryDao.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.search.history.SearchHistoryEntry
import com.app.tlbx.database.dao.SearchHistoryDao

/** Recently opened tools (table `search_history`). */
@Database(entities = [SearchHistoryEntry::class], version = 1, exportSchema = false)
abstract class SearchHistoryRoomHelper : RoomDatabase() {
    abstract fun getSearchHistoryDao(): SearchHistoryDao
}
