/*
 * Loads the user's basket as a flow that emits Loading, then Success with the first basket in the
 * response, or an error state when anything in the try block throws.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.BasketModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.resource.Resource

fun StoreRepositoryImpl.getUserBasket(path: String): Flow<Resource<BasketModel?>> =
    flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val auth = "Bearer $token"
            val response = if (!token.isNullOrEmpty()) {
                remoteStoreDataSource.getUserBasket(
                    path.replace("/p/", "/r/"),
                    auth
                )
            } else {
                // Anonymous calls keep the "/p/" path and pass an empty auth string.
                remoteStoreDataSource.getUserBasket(
                    path,
                    ""
                )
            }
            // A null or empty data list yields Success with null rather than an error.
            response.data?.getOrNull(0).let {
                emit(Resource.Success(data = it))
            }
        } catch (e: Exception) {
            emit(
                throwableHandler.toErrorState(e)
            )
        }
    }
