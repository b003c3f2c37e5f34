/*
 * Adapts a favorite-tool DAO to the ShortcutsLocal interface, turning entities into
 * FavoriteShortcut with toPair and back with toPairEntity. Reads return Flows that re-map on each
 * DAO emission, and writes are suspend calls passed to the DAO.
 */
package com.app.tlbx.database.datasourceimpl

import app.database.dao.FavoriteToolDao
import app.data.source.ShortcutsLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toPair
import mapper.toPairEntity
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut

class CacheFavoriteToolsDataSourceImpl(
    private val favoriteToolsDao: FavoriteToolDao,
) : ShortcutsLocal {

    override fun getFavoriteTools(): Flow<Set<FavoriteShortcut>> {
        // toSet merges equal mapped shortcuts, so the set can be smaller than the DAO list.
        return favoriteToolsDao.getAllFavorites()
            .map { listEntities ->
                listEntities.map { it.toPair() }.toSet()
            }
    }

    override suspend fun deleteShortcut(id: Long) {
        favoriteToolsDao.deleteFavorite(id)
    }

    override fun getFavoriteTool(id: Long): Flow<FavoriteShortcut?> {
        return favoriteToolsDao.getFavorite(id)
            .map {
                // A null entity passes through as null instead of failing.
                it?.toPair()
            }
    }

    override suspend fun clearShortcuts() {
        favoriteToolsDao.deleteAllFavorites()
    }

    override suspend fun addFavoriteTool(
        shortcut: FavoriteShortcut,
    ) {
        favoriteToolsDao.insertFavorites(
            arrayOf(shortcut.toPairEntity())
        )
    }

    override suspend fun replaceShortcuts(shortcuts: Set<FavoriteShortcut>) {
        // Only inserts; nothing here removes shortcuts absent from the set, which clearShortcuts
        // does separately.
        favoriteToolsDao.insertFavorites(
            shortcuts
                .map { it.toPairEntity()
                }
                .toTypedArray()
        )
    }
}
