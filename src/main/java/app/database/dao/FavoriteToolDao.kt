/*
 * Keeps favorite tools keyed by shortcut_id: the whole list is observed ordered by last_modified,
 * oldest first, rows are written in batches with replace-on-conflict, and they are removed singly
 * or all at once.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.favorite.entity.FavoriteToolEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteToolDao {

    @Query("SELECT * from favorite_tool ORDER BY last_modified")
    fun getAllFavorites(): Flow<List<FavoriteToolEntity>>

    /**
     * Emits null while no row has this shortcut_id.
     */
    @Query("SELECT * from favorite_tool  WHERE shortcut_id = :shortcutId")
    fun getFavorite(shortcutId: Long): Flow<FavoriteToolEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorites(shortcuts: Array<FavoriteToolEntity>)

    @Query("DELETE FROM favorite_tool WHERE shortcut_id = :shortcutId")
    suspend fun deleteFavorite(shortcutId: Long)

    @Query("DELETE FROM favorite_tool")
    suspend fun deleteAllFavorites()

}
