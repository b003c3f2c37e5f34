package com.app.tlbx.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.search.history.SearchHistoryEntry
import kotlinx.coroutines.flow.Flow

/** Recently opened tools; SearchHistoryDaoImpl is the given Room code. */
@Dao
abstract class SearchHistoryDao {

    /** Keeps only the 8 newest entries. */
    @Query("DELETE FROM search_history WHERE shortcut_id NOT IN (SELECT shortcut_id from search_history order by create_time desc limit 8)")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM search_history ORDER BY create_time DESC")
    abstract fun getAll(): Flow<List<SearchHistoryEntry>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(vararg entries: SearchHistoryEntry)

    /** Records that a tool was opened now, then trims the history. */
    @Transaction
    open suspend fun addHistory(shortcutId: Long) {
        insertAll(SearchHistoryEntry(shortcutId))
        deleteAll()
    }
}
