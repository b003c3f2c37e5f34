/*
 * Runs AuthenticationRepositoryImpl end to end against Backend, whose start gives the base URL for
 * a real Retrofit client. It also uses real Moshi, preferences and remote data source. The test
 * logs in, reads back the code Backend sent for the formatted mobile, then verifies once with a
 * different code and once with that code. After the wrong code no access token may be stored.
 * After the right one, the stored token must equal the one in the success result, and isLoggedIn
 * and observeLoginState must both report signed in.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api2.AuthApi
import app.data.remote.AuthenticationRemoteDataSourceImpl
import app.di.providers.MarketFactory
import app.mapping.ThrowableHandler
import app.resource.Resource
import backend.Backend
import com.app.tlbx.core.di.ApplicationModule
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.country.CountryModel
import com.app.tlbx.local.prefhelper.PreferenceHelperImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A login sends the code; a wrong code comes back as the server's message; the right one keeps the tokens and signs in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs after every test, including one that failed an assertion, so each Backend.start is
     * paired with a stop.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun wrongCodeGivesTheServerMessageRightCodeSignsIn() = runBlocking {
        val base = Backend.start()
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder().baseUrl(base).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val preferences = PreferenceHelperImpl(ApplicationModule.ApplicationProviders.provideSharedPreferences(context),
            ApplicationModule.ApplicationProviders.provideDataStore(context), MarketFactory.create(), moshi, base)
        val repository = AuthenticationRepositoryImpl(
            AuthenticationRemoteDataSourceImpl(retrofit.create(AuthApi::class.java), context.packageName),
            preferences, Dispatchers.IO, ThrowableHandler(moshi))
        // Precondition: a fresh store holds no access token.
        assertFalse(repository.hasAccessToken())

        val login = LoginInfoModel("9120000002", CountryModel("Iran", "IR", "+98", true))
        // last() takes the final state of the flow; a successful login returns the same
        // LoginInfoModel it was given.
        assertEquals(Resource.Success(login), repository.login(login).last())
        val mobile = login.formattedMobile
        // The code Backend sent to the formatted mobile, which is the number both verify requests
        // use.
        val code = Backend.sentCode(mobile)
        // Any value other than the real code will do; choosing between two fixed codes makes sure
        // the two differ.
        val wrong = if (code == "0000") "1111" else "0000"

        // A local helper, so both attempts send the same fields except the code.
        fun verify(activeCode: String) = repository.verifyCredentials(
            VerifyRequestModel(mobile, activeCode, 30, 1, "bazaar", context.packageName))
        // A wrong code ends as Error.Generic carrying the server's message text, and leaves no
        // token behind.
        assertEquals(Resource.Error.Generic("the verification code is wrong"), verify(wrong).last())
        assertFalse(repository.hasAccessToken())

        val result = verify(code).last()
        assertTrue(result is Resource.Success)
        // The token in the success result is the one now stored in preferences.
        assertEquals((result as Resource.Success).data.accessToken, preferences.getAccessToken())
        assertTrue(repository.hasAccessToken())
        assertTrue(repository.isLoggedIn())
        assertTrue(repository.observeLoginState().first())
    }
}
