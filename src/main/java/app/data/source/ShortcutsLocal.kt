package app.data.source

import favorite.FavoriteShortcut
import kotlinx.coroutines.flow.Flow

/**
 * Local store of favorite shortcuts, exposed as Sets.
 */
interface ShortcutsLocal {

    suspend fun insert(
        shortcut: FavoriteShortcut,
    )

    suspend fun delete(
        id: Long,
    )

    suspend fun clear()

    /**
     * Replaces the stored set with the given one.
     */
    suspend fun replaceAll(
        shortcuts: Set<FavoriteShortcut>,
    )

    fun getAll(): Flow<Set<FavoriteShortcut>>

    /**
     * Emits null when no shortcut has that id.
     */
    fun getById(id: Long): Flow<FavoriteShortcut?>
}
