/*
 * Sends a basket decrease request as a cold flow that emits Loading, then Success holding the
 * first returned basket, or an error state built from any thrown exception.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.resource.Resource

fun StoreRepositoryImpl.decreaseBasket(
    path: String, model: BasketBodyModel
): Flow<Resource<CreateBasketModel?>> =
    flow {
        emit(Resource.Loading)
        try {
            val token = prefAuthenticationDataSource.getAccessToken()
            val auth = "Bearer $token"
            // Signed-in users are sent to the "/r/" variant of the path
            val response = if (!token.isNullOrEmpty()) {
                // replace swaps every "/p/" occurrence, so "/shop/p/basket" becomes
                // "/shop/r/basket".
                remoteStoreDataSource.decreaseBasket(
                    path.replace("/p/", "/r/"),
                    auth,
                    model
                )
            } else {
                // Without a token, the unchanged path goes out with an empty auth value instead of
                // the Bearer string.
                remoteStoreDataSource.decreaseBasket(
                    path,
                    "",
                    model
                )
            }
            // Plain let rather than ?.let means a null or empty data list still emits Success with
            // null data.
            response.data?.getOrNull(0).let {
                emit(Resource.Success(data = it))
            }
        } catch (e: Exception) {
            emit(
                throwableHandler.toErrorState(e)
            )
        }
    }
