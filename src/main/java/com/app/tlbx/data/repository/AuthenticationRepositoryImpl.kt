/*
 * Wraps each auth call in a cold flow that emits Loading and then one result. Any exception thrown
 * upstream becomes an error state through the ThrowableHandler, and the work runs on ioDispatcher.
 * The three verify calls share one helper, which stores the returned tokens and names before
 * reporting success. Two separate states are kept: observeLoginState and hasAccessToken look at
 * the stored access token, while isLoggedIn and setLoggedIn read and write a separate flag. A
 * successful verify sets that flag to true.
 */
package com.app.tlbx.data.repository

import app.data.source.AuthRemoteDataSource
import app.mapping.ThrowableHandler
import app.prefs.AppPreferences
import app.repository.AuthRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.ForeignLoginRequestModel
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerificationProvider
import com.app.tlbx.domain.model.authentication.LoginRequestModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import com.app.tlbx.domain.model.authentication.VerifyProviderTokenModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The sign-in flow over the auth endpoints (app.api2.AuthApi through AuthRemoteDataSource): login
 * sends the one-time code (v1 for domestic numbers, v2 with the dial code for the others), a verify
 * returns the tokens, which are kept in AppPreferences with the user's id and name. Signed in = an
 * access token is kept; the login state the first-enter screens ask about is the stored
 * "show login" flag.
 */
class AuthenticationRepositoryImpl(
    private val remoteAuthDataSource: AuthRemoteDataSource,
    private val preferences: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler,
) : AuthRepository {

    /**
     * The catch sits after the whole flow body, so a failing remote call ends with one error state
     * instead of throwing to the collector.
     */
    override fun login(loginInfo: LoginInfoModel): Flow<Resource<LoginInfoModel>> = flow {
        emit(Resource.Loading)
        val country = loginInfo.countryModel
        // The country decides the endpoint: domestic numbers send only the formatted mobile, and
        // all others also send the country's dial code.
        val response = if (country.isDomestic) {
            remoteAuthDataSource.login(LoginRequestModel(loginInfo.formattedMobile))
        } else {
            remoteAuthDataSource.loginForeign(ForeignLoginRequestModel(loginInfo.formattedMobile, country.dialCode))
        }
        // Any error object in the response wins, and its message is passed on. On success the
        // response's data is not read; the caller's own loginInfo is echoed back.
        if (response.error != null) {
            emit(Resource.Error.Message(response.error.message))
        } else {
            emit(Resource.Success(loginInfo))
        }
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)

    override fun verifyCredentials(verifyInfo: VerifyRequestModel): Flow<Resource<TokenModel>> =
        verify { remoteAuthDataSource.verifyCode(verifyInfo) }

    override fun verifyRegistration(verifyInfo: ForeignVerifyRequestModel): Flow<Resource<TokenModel>> =
        verify { remoteAuthDataSource.verifyForeignCode(verifyInfo) }

    override fun verifyProviderToken(verifyModel: VerifyProviderTokenModel): Flow<Resource<TokenModel>> =
        verify { remoteAuthDataSource.verifyProviderToken(verifyModel) }

    /**
     * A response without data counts as a failure. The message can be null when the server sent
     * neither data nor an error.
     */
    private fun verify(call: suspend () -> ApiModel<TokenModel>): Flow<Resource<TokenModel>> = flow {
        emit(Resource.Loading)
        val response = call()
        val token = response.data
        if (token == null) {
            emit(Resource.Error.Message(response.error?.message))
            return@flow
        }
        // Everything is written before Success is emitted, so a collector reacting to Success
        // already finds the token stored. The user id is saved only when present, but the names
        // are saved as they came, even when null.
        preferences.saveAccessToken(token.accessToken)
        preferences.saveRefreshToken(token.refreshToken)
        token.userId?.let { preferences.saveUserId(it) }
        preferences.saveFirstName(token.firstName)
        preferences.saveLastName(token.lastName)
        setLoggedIn(true)
        emit(Resource.Success(token))
    }.catch { emit(throwableHandler.toErrorState(it)) }.flowOn(ioDispatcher)

    /**
     * Returns one result directly, with no Loading step. The result is an error when
     * sendVerification is absent from the data.
     */
    override suspend fun getVerificationProvider(): Resource<VerificationProvider> = withContext(ioDispatcher) {
        try {
            val response = remoteAuthDataSource.getVerificationProviderKey()
            val provider = response.data?.sendVerification
            if (provider == null) Resource.Error.Message(response.error?.message) else Resource.Success(provider)
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }

    /**
     * Follows the stored access token, emitting true whenever one is present and false after it is
     * cleared.
     */
    override fun observeLoginState(): Flow<Boolean> = preferences.getAccessTokenFlow().map { it != null }

    /**
     * Reads the stored flag, not the token, so it can disagree with hasAccessToken.
     */
    override fun isLoggedIn(): Boolean = preferences.getShowLoginState()

    override fun setLoggedIn(isLoggedIn: Boolean) = preferences.setShowLoginState(isLoggedIn)

    override fun hasAccessToken(): Boolean = preferences.getAccessToken() != null
}
