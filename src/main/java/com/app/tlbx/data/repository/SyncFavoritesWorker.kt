/*
 * Keeps the user's favourite tools in step between a remote API and a local shortcut cache as a
 * background WorkManager job. doWork runs the sync and turns any exception into a retry, or into a
 * failure after enough attempts. The sync fetches the server list, then either overwrites the
 * cache with it or, when the stored state is neither DEFAULT nor FROM_SERVER, reconciles the two
 * lists item by item. A finished sync stores FROM_SERVER, so later runs overwrite until another
 * state is set.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState
import com.app.tlbx.domain.model.favoritetools.SaveFavoriteToolRequestModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.FavoriteToolApi
import app.data.source.FavoriteToolsStore
import app.data.source.ShortcutsLocal
import app.data.source.SessionStore
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltWorker
class SyncFavoritesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val prefAuthenticationDataSource: SessionStore,
    private val prefFavoriteToolsDataSource: FavoriteToolsStore,
    private val remoteFavoriteToolsDataSource: FavoriteToolApi,
    private val cacheFavoriteToolsDataSource: ShortcutsLocal,
) : CoroutineWorker(context, params) {

    companion object {
        private const val MAX_ATTEMPTS = 5
    }

    override suspend fun doWork(): Result = try {
        syncFavoriteToolsWork()
        Result.success()
    } catch (ex: Exception) {
        // runAttemptCount starts at 0, so runs with counts 0 to 4 ask for a retry and the run with
        // count 5 gives up.
        if (runAttemptCount >= MAX_ATTEMPTS) {
            Timber.w("sync favorite tools reached max limit: $MAX_ATTEMPTS times.\nexception: $ex")
            Result.failure()
        } else {
            Timber.d(ex)
            Result.retry()
        }
    }

    private suspend fun syncFavoriteToolsWork() {
        val userToken =
            prefAuthenticationDataSource.getAccessToken() ?: return
        val bearerToken = "Bearer $userToken"

        // A null data field throws here, which doWork handles like any other failure and so
        // retries.
        val mappedResponse = remoteFavoriteToolsDataSource.getFavoriteTools(bearerToken).data!!

        if (prefFavoriteToolsDataSource.getFavoriteToolsState() == FavoriteToolsState.DEFAULT ||
            prefFavoriteToolsDataSource.getFavoriteToolsState() == FavoriteToolsState.FROM_SERVER
        ) {
            cacheFavoriteToolsDataSource.clearShortcuts()
            cacheFavoriteToolsDataSource.replaceShortcuts(mappedResponse)
        } else {
            // Local changes take precedence: reconcile them with the server's list.
            val localFavoriteTools = cacheFavoriteToolsDataSource.getFavoriteTools().first()

            // List subtraction keeps only items with no equal element in the other list, so
            // favourites on the server but absent from the cache are deleted remotely.
            val favoritesToDelete = mappedResponse - localFavoriteTools
            val favoritesToPostOrDelete = localFavoriteTools - mappedResponse
            val commonFavorites = localFavoriteTools intersect mappedResponse

            for (favorite in favoritesToDelete) {
                remoteFavoriteToolsDataSource.deleteFavoriteTool(
                    bearerToken,
                    favorite.id,
                )
            }

            // Items that exist only locally and are flagged deleted are just dropped from the
            // cache, since the server never had them.
            favoritesToPostOrDelete.filter { it.isDeleted }.forEach {
                cacheFavoriteToolsDataSource.deleteShortcut(it.id)
            }

            favoritesToPostOrDelete.filterNot { it.isDeleted }.forEach { favorite ->
                remoteFavoriteToolsDataSource.saveFavoriteTool(
                    token = bearerToken,
                    requestModel = SaveFavoriteToolRequestModel(
                        toolId = favorite.id,
                    ),
                )
            }

            // intersect returns a set, so duplicates collapse; items on both sides but flagged
            // deleted locally are removed from the server and then from the cache.
            commonFavorites.filter { it.isDeleted }.forEach { favorite ->
                remoteFavoriteToolsDataSource.deleteFavoriteTool(
                    bearerToken,
                    favorite.id,
                )
                cacheFavoriteToolsDataSource.deleteShortcut(favorite.id)
            }
        }
        prefFavoriteToolsDataSource.setFavoriteToolsState(FavoriteToolsState.FROM_SERVER)
    }
}
