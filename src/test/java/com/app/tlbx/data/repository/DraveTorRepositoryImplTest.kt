/*
 * Checks DraveTorRepositoryImpl over a remote object that answers the bill list and the pay call,
 * plus a session store that returns a chosen token. The bill list holds one item of type 1 and one
 * of type 9, and only the type-1 item may come out. With a token, deleteDraveTor must end in
 * Success(Unit). With a null token, getBillDraveTorItems must end in Error.Unauthorized.
 */
package com.app.tlbx.data.repository

import app.data.source.DraveTorRemote
import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel
import com.app.tlbx.domain.model.dravetor.BillDraveTorModel
import com.app.tlbx.domain.model.dravetor.DraveTorUpdateModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bill advisers list leaves the fines out (type digit 9); without a session nothing is asked and the user must sign in. */
class DraveTorRepositoryImplTest {

    private val water = BillDraveTorItemModel(1, "home", 1, "1111")
    /**
     * Type 9 is the value the repository must leave out of the list.
     */
    private val fine = BillDraveTorItemModel(2, "car", 9, "2222")
    private val remote = object : DraveTorRemote {
        // Calls the test does not expect throw, so any stray call fails the test.
        override suspend fun getDraveTor(token: String) = throw UnsupportedOperationException()
        // Returns both items, so any filtering seen in the result is done by the repository.
        override suspend fun getBillDraveTor(token: String) = ApiModel(BillDraveTorModel(2, null, null, listOf(water, fine)), null)
        override suspend fun payDraveTor(token: String, draveTorId: Long, isBill: Boolean) = Unit
        override suspend fun getChargeDraveTor(token: String) = throw UnsupportedOperationException()
        override suspend fun updateDraveTor(token: String, draveTorId: Long, draveTorUpdateModel: DraveTorUpdateModel, isBill: Boolean) =
            throw UnsupportedOperationException()
    }

    /**
     * Both token getters return the given token, so passing null leaves every session lookup
     * empty.
     */
    private fun session(token: String?) = object : SessionStore {
        override fun clearSession() = Unit
        override suspend fun getSessionToken() = token
        override fun setAccessToken(token: String) = Unit
        override fun getAccessToken() = token
        override suspend fun getRefreshToken(): String? = null
        override suspend fun getDeviceId(): String? = null
    }

    /**
     * A new repository for each call, so each assertion gets its own session.
     */
    private fun repository(token: String?) = DraveTorRepositoryImpl(remote, session(token), ThrowableHandler(Moshi.Builder().build()))

    @Test
    fun finesAreLeftOutAndNoSessionMeansSignIn() = runBlocking {
        assertEquals(listOf(Resource.Loading, Resource.Success(listOf(water))), repository("t").getBillDraveTorItems().toList())
        assertEquals(listOf(Resource.Loading, Resource.Success(Unit)), repository("t").deleteDraveTor(1, true).toList())
        assertEquals(listOf(Resource.Loading, Resource.Error.Unauthorized), repository(null).getBillDraveTorItems().toList())
    }
}
