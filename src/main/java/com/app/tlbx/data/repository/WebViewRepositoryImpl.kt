/*
 * Fetches the two web tokens for the web view, emitting Loading first and then a Success or a
 * Generic error. Both public methods share tokenFlow, which reads the access token on every
 * collection and runs on the given dispatcher.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.data.source.WebTokenRemote
import app.repository.WebTokenRepository
import app.resource.Resource
import com.app.tlbx.domain.model.webview.WebExpiredTokenModel
import com.app.tlbx.domain.model.webview.WebThirdPartyTokenModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The component builds it from the web-token source, a dispatcher and the session store. Each call
 * sends the user's access token as a Bearer header.
 */
class WebViewRepositoryImpl(
    private val remote: WebTokenRemote,
    private val dispatcher: CoroutineDispatcher,
    private val sessionStore: SessionStore
) : WebTokenRepository {

    override fun getExpiredToken(): Flow<Resource<WebExpiredTokenModel?>> =
        tokenFlow { remote.getExpiredToken(it) }

    override fun getThirdPartyToken(): Flow<Resource<WebThirdPartyTokenModel?>> =
        tokenFlow { remote.getThirdPartyToken(it) }

    /**
     * The token is read when the flow is collected, not when it is built, so a flow collected
     * after sign-in sees the new token.
     */
    private fun <T> tokenFlow(call: suspend (String) -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading)
        try {
            val token = sessionStore.getAccessToken()
            // With no stored token the remote is never called.
            if (token == null) emit(Resource.Error.Generic("Access token missing"))
            else emit(Resource.Success(call("Bearer $token")))
        } catch (cause: Exception) {
            // Any exception, from the session store or the remote, becomes a Generic error
            // carrying its message, which may be null.
            emit(Resource.Error.Generic(cause.message))
        }
    }.flowOn(dispatcher)
}
