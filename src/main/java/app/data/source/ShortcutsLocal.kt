/*
 * Local store of FavoriteShortcut entries, with suspend add, delete by id, clear and whole-set
 * replace, plus Flow observers for the set or one shortcut.
 */
package app.data.source

import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import kotlinx.coroutines.flow.Flow

interface ShortcutsLocal {

    suspend fun addFavoriteTool(
        shortcut: FavoriteShortcut,
    )

    suspend fun deleteShortcut(
        id: Long,
    )

    suspend fun clearShortcuts()

    suspend fun replaceShortcuts(
        shortcuts: Set<FavoriteShortcut>,
    )

    fun getFavoriteTools(): Flow<Set<FavoriteShortcut>>

    fun getFavoriteTool(id: Long): Flow<FavoriteShortcut?>
}
