/*
 * Runs the favourites sync worker against the local backend with a real in-memory Room cache, a
 * fake state store and a session carrying a token from a real login. The first run replaces the
 * cached shortcut with the server's list for this account. The backend is then stopped, and a
 * second worker over the same cache and state must ask to retry.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api2.AuthApi
import app.api2.FavoriteToolApi
import app.data.remote.AuthenticationRemoteDataSourceImpl
import app.data.source.FavoriteToolsStore
import app.data.source.SessionStore
import backend.Backend
import com.app.tlbx.database.datasourceimpl.CacheFavoriteToolsDataSourceImpl
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.favoritetools.FavoriteShortcut
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState
import com.app.tlbx.network.datasourceimpl.RemoteFavoriteToolsDataSourceImpl
import com.squareup.moshi.Moshi
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** With no local edits pending, the server's favourites replace the cached ones and the state becomes FROM_SERVER; a failing server means a retry. */
@RunWith(RobolectricTestRunner::class)
class SyncFavoritesWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Starts as DEFAULT, and the worker's result is read back from this field after each run.
     */
    private var state = FavoriteToolsState.DEFAULT
    private val states = object : FavoriteToolsStore {
        override fun getFavoriteToolsState() = state
        // The parameter shadows the field, so the labelled this is needed to write the outer
        // state.
        override fun setFavoriteToolsState(state: FavoriteToolsState) { this@SyncFavoritesWorkerTest.state = state }
    }

    private fun session(token: String?) = object : SessionStore {
        override fun clearSession() = Unit
        override suspend fun getSessionToken() = token
        override fun setAccessToken(token: String) = Unit
        override fun getAccessToken() = token
        override suspend fun getRefreshToken(): String? = null
        override suspend fun getDeviceId(): String? = null
    }

    /**
     * Builds WorkerParameters by hand, each with its own single-thread executor. The progress and
     * foreground updaters throw if the worker ever uses them.
     */
    private fun params() = Executors.newSingleThreadExecutor().let {
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, it,
            WorkManagerTaskExecutor(it), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
    }

    @Test
    fun theServerListReplacesTheCacheThenAFailingServerRetries() = runBlocking {
        Backend.start()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("tlbx.backend")!!)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        val auth = AuthenticationRemoteDataSourceImpl(retrofit.create(AuthApi::class.java), context.packageName)
        val mobile = "09120000001"
        auth.login(LoginRequestModel(mobile))
        // Verifying with the code the backend recorded for this number yields the access token
        // that the session hands to the worker.
        val token = auth.verifyCode(VerifyRequestModel(mobile, Backend.sentCode(mobile), 30, 1, "bazaar", context.packageName)).data!!.accessToken
        // The database is in memory, so nothing cached here survives db.close().
        val db = Room.inMemoryDatabaseBuilder(context, FavoriteToolsRoomHelper::class.java).build()
        val cache = CacheFavoriteToolsDataSourceImpl(db.getFavoriteToolsDao())
        // Shortcut 7 exists only locally. Its disappearance after the run shows that the server
        // list replaced the cache rather than being merged with it.
        cache.addFavoriteTool(FavoriteShortcut(7))
        val remote = RemoteFavoriteToolsDataSourceImpl(retrofit.create(FavoriteToolApi::class.java))
        try {
            val worker = SyncFavoritesWorker(context, params(), session(token), states, remote, cache)
            assertEquals(Result.success(), worker.doWork())
            // The server holds no favourites for this account, so replacement leaves the cache
            // empty.
            assertEquals(emptySet<FavoriteShortcut>(), cache.getFavoriteTools().first())
            assertEquals(FavoriteToolsState.FROM_SERVER, state)

            Backend.stop()
            // With the backend stopped the request fails, and the worker answers retry instead of
            // failure.
            assertEquals(Result.retry(), SyncFavoritesWorker(context, params(), session(token), states, remote, cache).doWork())
        } finally {
            // Called again in case an assertion failed before the first stop, and the database is
            // closed either way.
            Backend.stop()
            db.close()
        }
    }
}
