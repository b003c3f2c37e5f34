/*
 * Runs a heart-beat sync worker against the local backend, with an in-memory fake DAO, fake
 * timestamps and a fake session holding a real access token. The token comes from logging in with
 * a mobile number and verifying the code the backend records for it. The worker runs twice over
 * the same map of beats, so the second run sees what the first one wrote back.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api2.AuthApi
import app.api2.HeartBeatApi
import app.data.remote.AuthenticationRemoteDataSourceImpl
import app.data.remote.HeartBeatApiImpl
import app.data.source.HeartBeatDao
import app.data.source.SessionStore
import app.data.source.SyncTimestampStore
import backend.Backend
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.squareup.moshi.Moshi
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import data.remote.healthprofile.HeartBeatApiImpl as HeartBeatApiHelperImpl

/** Unsynced beats go up and come back with server ids; deleted ones go from the server, then from the device; never-sent deleted ones just go. */
@RunWith(RobolectricTestRunner::class)
class SyncBeatsWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Keyed by localId. A linked map keeps insertion order, so the key lists compare in a fixed
     * order.
     */
    private val beats = linkedMapOf<String, HeartBeat>()
    private val local = object : HeartBeatDao {
        override fun getHeartBeatsFlow(id: String) = emptyFlow<List<HeartBeat>>()
        override suspend fun insertHeartBeat(heartBeat: HeartBeat) { beats[heartBeat.localId] = heartBeat }
        override suspend fun deleteHeartBeat(id: String) { beats.remove(id) }
        // Reads the map live on every call, so each run sees changes made between runs.
        override fun getUnsyncedHeartBeats() = beats.values.filter { !it.isSynced }
        override fun getAllHeartBeats() = beats.values.toList()
        override suspend fun updateHeartBeat(heartBeat: HeartBeat) { beats[heartBeat.localId] = heartBeat }
    }
    /**
     * All four timestamps start at zero and are plain fields the worker may overwrite.
     */
    private val dates = object : SyncTimestampStore {
        override var firstSyncDate = 0L
        override var lastSyncDate = 0L
        override var createdAt = 0L
        override var updatedAt = 0L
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
     * Each call builds WorkerParameters by hand with its own single-thread executor. The progress
     * and foreground updaters throw if called, so the worker passes only if it reports neither.
     */
    private fun params() = Executors.newSingleThreadExecutor().let {
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, it,
            WorkManagerTaskExecutor(it), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
    }

    @Test
    fun uploadsThenDeletesOnTheServerAndOnTheDevice() = runBlocking {
        Backend.start()
        try {
            val retrofit = Retrofit.Builder().baseUrl(System.getProperty("tlbx.backend")!!)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
            val auth = AuthenticationRemoteDataSourceImpl(retrofit.create(AuthApi::class.java), context.packageName)
            val mobile = "09120000002"
            auth.login(LoginRequestModel(mobile))
            val token = auth.verifyCode(VerifyRequestModel(mobile, Backend.sentCode(mobile), 30, 1, "bazaar", context.packageName)).data!!.accessToken
            val remote = HeartBeatApiImpl(HeartBeatApiHelperImpl(retrofit.create(HeartBeatApi::class.java)))
            // Each run gets a fresh worker with new parameters, sharing the same session, DAO, API
            // and timestamp store.
            fun worker() = SyncBeatsWorker(context, params(), session(token), local, remote, dates)

            beats["a"] = HeartBeat(localId = "a", beat = 72, creationDate = 1, updateDate = 1)
            // "b" is marked deleted before it is ever sent and has no serverId, and after the
            // first run it is gone from the device.
            beats["b"] = HeartBeat(localId = "b", beat = 80, creationDate = 2, updateDate = 2, isDeleted = true)
            assertEquals(Result.success(), worker().doWork())
            assertEquals(listOf("a"), beats.keys.toList())
            assertEquals(true, beats["a"]!!.isSynced)
            // After the upload, the beat is kept with isSynced true and a server id filled in.
            assertNotNull(beats["a"]!!.serverId)

            // The fake DAO stores references, so flipping the flag on the kept object is enough
            // for the worker to see it.
            beats["a"]!!.isDeleted = true
            assertEquals(Result.success(), worker().doWork())
            assertEquals(emptyMap<String, HeartBeat>(), beats)
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the backend running for
            // later tests.
            Backend.stop()
        }
    }
}
