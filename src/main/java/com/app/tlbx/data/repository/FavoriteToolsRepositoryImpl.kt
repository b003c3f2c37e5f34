package com.app.tlbx.data.repository

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.source.FavoriteToolsStore
import app.data.source.SessionStore
import app.data.source.ShortcutsLocal
import app.mapping.ThrowableHandler
import app.repository.FavoriteToolsRepository
import app.resource.Resource
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Built where the component names it (FavoriteToolsRepositoryImpl(workManager, userPreferences,
 * favoriteToolsPreferences, cacheFavoriteToolsDataSourceImpl, throwableHandler)), over the favourite-tools
 * data chain in the build, from the callers of FavoriteToolsRepository. The favourites live in the local
 * table; SyncFavoritesWorker merges them with the server for a logged-in user. A removal by a logged-in
 * user is kept as a deleted row until the worker has removed it on the server (the worker's rule).
 */
class FavoriteToolsRepositoryImpl(
    private val workManager: WorkManager,
    private val sessionStore: SessionStore,
    private val favoriteToolsStore: FavoriteToolsStore,
    private val shortcutsLocal: ShortcutsLocal,
    private val throwableHandler: ThrowableHandler,
) : FavoriteToolsRepository {

    override fun getFavoriteTools(): Flow<Resource<List<FavoriteShortcut>>> =
        shortcutsLocal.getFavoriteTools()
            .map<Set<FavoriteShortcut>, Resource<List<FavoriteShortcut>>> { shortcuts ->
                Resource.Success(shortcuts.filterNot { it.isDeleted })
            }
            .onStart { emit(Resource.Loading) }
            .catch { emit(throwableHandler.toErrorState(it)) }

    override fun isFavorite(id: Long): Flow<Resource<Boolean>> =
        shortcutsLocal.getFavoriteTool(id)
            .map<FavoriteShortcut?, Resource<Boolean>> { Resource.Success(it != null && !it.isDeleted) }
            .catch { emit(throwableHandler.toErrorState(it)) }

    override fun addShortcut(id: Long): Flow<Resource<Unit>> = change {
        shortcutsLocal.addFavoriteTool(FavoriteShortcut(id))
    }

    override fun removeShortcut(id: Long): Flow<Resource<Unit>> = change {
        if (sessionStore.getAccessToken() != null) {
            shortcutsLocal.addFavoriteTool(FavoriteShortcut(id, isDeleted = true))
        } else {
            shortcutsLocal.deleteShortcut(id)
        }
    }

    override fun resetFavoriteTools(shortcuts: List<MenuBuilderShortcutLocalizedModel>): Flow<Resource<Unit>> = change {
        shortcutsLocal.clearShortcuts()
        shortcutsLocal.replaceShortcuts(shortcuts.map { FavoriteShortcut(it.id) }.toSet())
    }

    /** The menu's favourite widget gives the defaults: they are kept only while the user has no favourites yet. */
    override suspend fun setDefaultFavoriteTools(shortcuts: List<MenuBuilderShortcutLocalizedModel>) {
        if (shortcutsLocal.getFavoriteTools().first().isEmpty()) {
            shortcutsLocal.replaceShortcuts(shortcuts.map { FavoriteShortcut(it.id) }.toSet())
            favoriteToolsStore.setFavoriteToolsState(FavoriteToolsState.DEFAULT)
        }
    }

    /** Only a logged-in user's favourites are synced; one sync at a time, a newer one replacing a waiting one. */
    override fun sync() {
        if (sessionStore.getAccessToken() == null) return
        val request = OneTimeWorkRequestBuilder<SyncFavoritesWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    private fun change(block: suspend () -> Unit): Flow<Resource<Unit>> = flow<Resource<Unit>> {
        emit(Resource.Loading)
        block()
        sync()
        emit(Resource.Success(Unit))
    }.catch { emit(throwableHandler.toErrorState(it)) }

    private companion object {
        const val SYNC_WORK_NAME = "sync_favorite_tools"
    }
}
