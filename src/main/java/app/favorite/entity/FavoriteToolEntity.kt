package app.favorite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A tool the user marked as favorite (table `favorite_tool`), as FavoriteToolsDaoImpl binds and reads it. */
@Entity(tableName = "favorite_tool")
data class FavoriteToolEntity(
    @PrimaryKey @ColumnInfo(name = "shortcut_id") val shortcutId: Long,
    @ColumnInfo(name = "last_modified") val lastModified: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "is_deleted") val isDeleted: Boolean = false
)
