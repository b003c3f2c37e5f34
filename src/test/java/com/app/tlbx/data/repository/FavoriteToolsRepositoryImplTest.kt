/*
 * Runs FavoriteToolsRepositoryImpl with Robolectric's WorkManager and with the shortcut table,
 * session and state store written as objects in the test. The table is a MutableStateFlow from id
 * to row, so the assertions can read stored rows, including rows marked deleted. getFavoriteTools
 * reads the same map as a flow. Setting token moves the repository from the logged-out path, where
 * a removal deletes the row, to the logged-in one, where the row stays with isDeleted set. The
 * state field holds whatever setFavoriteToolsState last wrote.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.data.source.FavoriteToolsStore
import app.data.source.SessionStore
import app.data.source.ShortcutsLocal
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: add/remove/reset through the local table; a logged-in removal stays as a deleted row (for the sync) and is hidden; defaults only fill an empty list. */
@RunWith(RobolectricTestRunner::class)
class FavoriteToolsRepositoryImplTest {
    /**
     * Keyed by shortcut id, so adding an existing id replaces its row.
     */
    private val rows = MutableStateFlow<Map<Long, FavoriteShortcut>>(emptyMap())
    private val local = object : ShortcutsLocal {
        override suspend fun addFavoriteTool(shortcut: FavoriteShortcut) { rows.value = rows.value + (shortcut.id to shortcut) }
        override suspend fun deleteShortcut(id: Long) { rows.value = rows.value - id }
        override suspend fun clearShortcuts() { rows.value = emptyMap() }
        // Merges the given rows into the map and keeps rows that are absent from the set.
        override suspend fun replaceShortcuts(shortcuts: Set<FavoriteShortcut>) { rows.value = rows.value + shortcuts.associateBy { it.id } }
        // Every change to rows re-emits the whole set, which ids() reads.
        override fun getFavoriteTools(): Flow<Set<FavoriteShortcut>> = rows.map { it.values.toSet() }
        override fun getFavoriteTool(id: Long): Flow<FavoriteShortcut?> = rows.map { it[id] }
    }
    /**
     * Null means logged out; it is assigned partway through the test.
     */
    private var token: String? = null
    private val session = object : SessionStore {
        override fun clearSession() {}
        override suspend fun getSessionToken() = token
        override fun setAccessToken(token: String) {}
        override fun getAccessToken() = token
        override suspend fun getRefreshToken(): String? = null
        override suspend fun getDeviceId(): String? = null
    }
    /**
     * Changed only through setFavoriteToolsState; the last assertion expects DEFAULT after
     * defaults were applied to an empty table.
     */
    private var state = FavoriteToolsState.FROM_SERVER
    private val store = object : FavoriteToolsStore {
        override fun getFavoriteToolsState() = state
        override fun setFavoriteToolsState(state: FavoriteToolsState) { this@FavoriteToolsRepositoryImplTest.state = state }
    }
    private val repository = FavoriteToolsRepositoryImpl(
        WorkManager.getInstance(ApplicationProvider.getApplicationContext<Context>()), session, store, local,
        ThrowableHandler(Moshi.Builder().build()),
    )

    /**
     * Waits for the first Success and returns its ids in order. These come from the repository,
     * not the map, so deleted rows are already hidden.
     */
    private fun ids() = runBlocking { (repository.getFavoriteTools().first { it is Resource.Success } as Resource.Success).data.map { it.id } }

    @Test
    fun addRemoveResetAndDefaults() = runBlocking {
        // Each change is run by collecting its flow with toList(); adding ends in Loading and then
        // Success(Unit).
        assertEquals(listOf(Resource.Loading, Resource.Success(Unit)), repository.addShortcut(1).toList())
        repository.addShortcut(2).toList()
        repository.removeShortcut(1).toList()
        assertEquals(listOf(2L), ids())
        // While logged out, a removal leaves no row in the map.
        assertEquals(null, rows.value[1L])

        token = "t"
        repository.removeShortcut(2).toList()
        assertEquals(emptyList<Long>(), ids())
        // While logged in, row 2 stays in the map with isDeleted true, but ids() and isFavorite(2)
        // no longer show it.
        assertEquals(true, rows.value[2L]!!.isDeleted)
        assertEquals(Resource.Success(false), repository.isFavorite(2).first())

        repository.resetFavoriteTools(listOf(MenuBuilderShortcutLocalizedModel(id = 7), MenuBuilderShortcutLocalizedModel(id = 5))).toList()
        // Reset keeps the order of the given list, 7 before 5.
        assertEquals(listOf(7L, 5L), ids())
        repository.setDefaultFavoriteTools(listOf(MenuBuilderShortcutLocalizedModel(id = 9)))
        // Defaults are ignored while the list has entries.
        assertEquals(listOf(7L, 5L), ids())
        // Emptying the map by hand makes the next call see an empty list.
        rows.value = emptyMap()
        repository.setDefaultFavoriteTools(listOf(MenuBuilderShortcutLocalizedModel(id = 9)))
        assertEquals(listOf(9L) to FavoriteToolsState.DEFAULT, ids() to state)
    }
}
