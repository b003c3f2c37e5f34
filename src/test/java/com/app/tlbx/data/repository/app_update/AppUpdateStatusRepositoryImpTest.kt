/*
 * Wires an app-update repository to a Retrofit API on the local backend and to a cache over an
 * in-memory Room database. A refresh writes the server's status into the cache, and
 * getAppUpdateStatus then reads it from that cache. The backend is then stopped, and a second
 * refresh must leave the cached value intact.
 */
package com.app.tlbx.data.repository.app_update

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api2.AppUpdateApi
import app.data.remote.AppUpdateStatusRemoteDataSourceImpl
import app.mapping.ThrowableHandler
import app.resource.Resource
import backend.Backend
import com.app.tlbx.database.datasourceimpl.CacheAppUpdateStatusDataStoreImp
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The update status is read from the cache only; a refresh stores the server's status there, and a failing refresh keeps what is stored. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateStatusRepositoryImpTest {

    @Test
    fun refreshFillsTheCacheThatTheStatusIsReadFrom() = runBlocking {
        Backend.start()
        val context: Context = ApplicationProvider.getApplicationContext()
        val moshi = Moshi.Builder().build()
        val api = Retrofit.Builder().baseUrl(System.getProperty("tlbx.backend")!!)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(AppUpdateApi::class.java)
        val db = Room.inMemoryDatabaseBuilder(context, AppUpdateStatusRoomHelper::class.java).build()
        val repository = AppUpdateStatusRepositoryImp(
            AppUpdateStatusRemoteDataSourceImpl(api, context),
            CacheAppUpdateStatusDataStoreImp(db.getAppUpdateStatusCacheDao(), context, moshi),
            ThrowableHandler(moshi)
        )
        try {
            repository.refreshAppUpdate()
            // take(2) stops after Loading and the first Success. A flow observing a Room table
            // does not complete on its own, so toList alone would not return.
            val states = repository.getAppUpdateStatus().take(2).toList()
            assertEquals(Resource.Loading, states[0])
            val status = (states[1] as Resource.Success<AppUpdateStatusModel>).data
            // This is the value the backend serves, which shows the status came through the
            // refresh.
            assertEquals(60002010L, status.latestVersion)

            Backend.stop()
            // Returns normally although the server is down, so the failure is not thrown to the
            // caller here.
            repository.refreshAppUpdate()
            assertEquals(status, (repository.getAppUpdateStatus().take(2).toList()[1] as Resource.Success<AppUpdateStatusModel>).data)
        } finally {
            // Repeated in finally so that a failed assertion still stops the backend and closes
            // the database.
            Backend.stop()
            db.close()
        }
    }
}
