/*
 * Room entity for the search_history table, keyed by shortcut_id, so there is one row per
 * shortcut. lastModified maps to the create_time column and defaults to the current time when the
 * entry is constructed.
 */
package app.search.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An entry of the search history, stored in the database.
 */
@Entity(tableName = "search_history")
class SearchHistoryEntry(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "shortcut_id")
    val shortcutId: Long,
    @ColumnInfo(name = "create_time")
    val lastModified: Long = System.currentTimeMillis(),
) {
    /**
     * Both fields take part in equality and hashing, so two entries for the same shortcut with
     * different times are unequal even though they share a primary key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryEntry) return false

        if (shortcutId != other.shortcutId) return false
        if (lastModified != other.lastModified) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shortcutId.hashCode()
        result = 31 * result + lastModified.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchHistoryEntity(shortcutId=$shortcutId, lastModified=$lastModified)"
    }
}
