/*
 * Runs a prediction repository against the local backend over real Retrofit and a real preference
 * helper, with Robolectric supplying the context for shared preferences and the DataStore. One
 * helper instance is passed both to the remote data source and to the repository, so the access
 * token it saves changes how both later calls behave. Leagues and a paged match list are read
 * while signed out. Prediction submits are then tried with no token and with an unknown one.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.api2.PredictionApi
import app.di.providers.MarketFactory
import app.mapping.ThrowableHandler
import app.resource.Resource
import backend.Backend
import com.app.tlbx.core.di.ApplicationModule
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.local.prefhelper.PreferenceHelperImpl
import com.app.tlbx.network.datasourceimpl.RemotePredictionDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Leagues and a league's matches in a date span from the backend stand-in (stubs/data/predictions.json);
 * a prediction without a kept token, or with one the server refuses, is Unauthorized.
 */
@RunWith(RobolectricTestRunner::class)
class PredictionRepositoryImplTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop() }
    }

    @Test
    fun matchesOfTheDateSpanAndPredictionsNeedAValidToken() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Called again for its return value, which is the base URL that both Retrofit and the
        // preference helper receive.
        val base = Backend.start()
        val moshi = ApplicationModule.ApplicationProviders.provideMoshi()
        val api = Retrofit.Builder().baseUrl(base).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(PredictionApi::class.java)
        val preferences = PreferenceHelperImpl(ApplicationModule.ApplicationProviders.provideSharedPreferences(context),
            ApplicationModule.ApplicationProviders.provideDataStore(context), MarketFactory.create(), moshi, base)
        // Dispatchers.Unconfined runs the repository's work directly in this runBlocking
        // coroutine.
        val repository = PredictionRepositoryImpl(RemotePredictionDataSourceImpl(api, preferences), preferences,
            Dispatchers.Unconfined, ThrowableHandler(moshi))
        preferences.saveAccessToken(null) // the DataStore outlives the tests; start signed out

        assertEquals(1, (repository.getLeagues() as Resource.Success).data.size)
        // A refresh with a null key, a load size of 20 and placeholders off asks for the first
        // page of league 1's matches in the span.
        val page = repository.getMatchesPagingSource(1, MatchDateRange("2026-12-01", "2026-12-31"))
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(102, 103), page.data.map { it.id })
        // A null nextKey means the span's two matches fit on this one page and no further load
        // follows.
        assertNull(page.nextKey)

        val prediction = SubmitPredictionRequestModel(102, 2, 1)
        assertEquals(Resource.Error.Unauthorized, repository.submitPrediction(prediction))
        preferences.saveAccessToken("not-a-session")
        assertEquals(Resource.Error.Unauthorized, repository.submitPrediction(prediction))
        // With a token kept, the leagues come from the token path, which refuses this one too.
        assertTrue(repository.getLeagues() is Resource.Error.Unauthorized)
    }
}
