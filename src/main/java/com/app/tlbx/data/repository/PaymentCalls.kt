package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One signed-in payment call as the payment repositories make it (CharityRepositoryImpl's steps):
 * Loading, then the envelope's data, its error message, or the handled exception; without a stored
 * token nothing is sent and the user must sign in (Unauthorized).
 */
internal fun <T> signedInCall(
    session: SessionStore,
    throwableHandler: ThrowableHandler,
    call: suspend (bearer: String) -> ApiModel<T>,
): Flow<Resource<T>> = flow {
    emit(Resource.Loading)
    try {
        val token = session.getAccessToken().orEmpty()
        if (token.isEmpty()) throw TokenNotExistException()
        val response = call("Bearer $token")
        val data = response.data
        emit(if (data != null) Resource.Success(data) else Resource.Error.Message(response.error?.message))
    } catch (ex: Exception) {
        emit(throwableHandler.toErrorState(ex))
    }
}
